package app.device

import android.content.Context

/** Holds the context whose "usb" system service UsbDispatchTask kind 6 looks up. */
class UsbHelper(@JvmField val context: Context)
