package ui.component
