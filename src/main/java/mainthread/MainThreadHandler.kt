package mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object MainThreadHandler {

	const val ZERO = 0

	@Volatile
	private var choreographer: Choreographer? = null

	/**
	 * If the reflective lookup or call throws, the dispatcher is null instead of failing object
	 * initialization.
	 */
	private val mainDispatcher = runCatching {
		createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
	}.getOrNull()

	/**
	 * Creates an asynchronous Handler by calling Handler.createAsync through reflection.
	 */
	fun createAsyncHandler(looper: Looper): Handler {
		// createAsync is static, so the call passes null as the target.
		return Handler::class.java
			.getDeclaredMethod("createAsync", Looper::class.java)
			.invoke(null, looper) as Handler
	}
}
