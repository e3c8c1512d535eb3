package app.choice

import android.content.Intent

data class ChoiceDataItem(
    val data: Any,
    val intent: Intent
)
