package mainthread

import android.os.Handler

/**
 * Keeps the Handler that posts work to its Looper's thread.
 */
internal class HandlerWrapper(val handler: Handler)
