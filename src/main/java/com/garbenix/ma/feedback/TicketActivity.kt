package com.garbenix.ma.feedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbenix.ma.feedback.notification.ForegroundService
import feedback.components.ConversationTopBar

/**
 * The feedback ticket page that the foreground notification opens: the conversation top bar (back
 * closes the page) and the ticket text, with a button that closes the ticket and so stops the
 * notification service.
 */
class TicketActivity : ComponentActivity() {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Scaffold(
                    topBar = {
                        ConversationTopBar(
                            onBack = { finish() },
                            title = { Text(stringResource(feedback.R.string.ticket_title)) },
                        )
                    },
                ) { padding ->
                    Column(
                        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Text(stringResource(feedback.R.string.ticket_message))
                        Button(onClick = { stopTicketService() }) {
                            Text(stringResource(feedback.R.string.ticket_stop_service))
                        }
                    }
                }
            }
        }
    }

    private fun stopTicketService() {
        startService(Intent(this, ForegroundService::class.java).setAction("ACTION_STOP"))
        finish()
    }
}
