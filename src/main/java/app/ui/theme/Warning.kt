package app.ui.theme

import androidx.compose.ui.graphics.Color

// The time-limit warning colour.
val warning = Color(0xFFFFA000)
