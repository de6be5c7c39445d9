// Stand-in for NaraeAudioRecorder (com.github.windsekirun:naraeaudiorecorder, not served by any registry): only the members the app calls.
package com.github.windsekirun.naraeaudiorecorder.model

enum class RecordState { START, STOP }
