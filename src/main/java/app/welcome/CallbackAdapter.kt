/*
 * Converts a value by mode before calling callback and returns Unit: modes 0 and 1 send the first
 * 10 characters of a String, and modes 2 and 3 send an Int truncated toward zero (3.7 gives 3).
 */
package app.welcome

/**
 * 按 [mode] 把输入转交给 [callback]：
 * 0、1 为截断后的字符串，2、3 为取整后的浮点数，其余为复制异常。
 */
class CallbackAdapter(
    private val callback: (Any?) -> Any?,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (mode == 0 || mode == 1) {
            val text = value as String
            callback(text.take(10))
            return Unit
        }

        if (mode == 2 || mode == 3) {
            callback((value as Number).toFloat().toInt())
            return Unit
        }

        // 仅当副本的消息与原异常一致时才采用该副本
        val exception = value as Throwable
        // A copy is also kept when its message equals exception.toString(); any failed cast or
        // error thrown by callback yields null.
        return runCatching {
            val copy = callback(exception) as Throwable
            if (exception.message != copy.message && copy.message != exception.toString()) null else copy
        }.getOrNull()
    }
}
