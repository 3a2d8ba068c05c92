// Stand-in: the failure of a text input session asked for under an interceptor, which this toolkit does not chain.
package unnamed

object InterceptorErrors {
    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException("Text input interceptors are not supported")
}
