package app.filetransfer

import memory.SelectableVirtualSpacePss

/**
 * What the to-send page shows: Loading while the spaces are read, Empty when no space has an app
 * to send, else the spaces with their apps and selection (Shown).
 */
sealed interface FileToSendUiState {
    data object Loading : FileToSendUiState
    data object Empty : FileToSendUiState
    class Shown(private val spaces: List<SelectableVirtualSpacePss>) : FileToSendUiState {
        fun items(): List<SelectableVirtualSpacePss> = spaces
    }
}
