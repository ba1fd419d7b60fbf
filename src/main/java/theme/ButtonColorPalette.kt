package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours: stat levels, the parental lock's states and its buttons.
 */
object ButtonColorPalette {
    val high = Color(0xFF4CAF50)
    val medium = Color(0xFFFFB300)
    val low = Color(0xFFE53935)
    val accent = Color(0xFF2E7D32)
    val activeColor = Color(0xFF43A047)
    val error = Color(0xFFD32F2F)
    val exitButtonColor = Color(0xFFC62828)
    val setupButtonColor = Color(0xFF1E88E5)
}

object AppColors {
    val errorText = Color(0xFFD32F2F)
}
