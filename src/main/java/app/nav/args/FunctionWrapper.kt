package app.nav.args

import rx.functions.Func1

// Adapts a Kotlin function to the single-method interface Func1.
class FunctionWrapper(private val function: Function1<Any?, Any?>) : Func1<Any?, Any?> {
	/**
	 * Returns the function's result unchanged. Any exception thrown by the function reaches the
	 * caller.
	 */
	override fun call(value: Any?): Any? {
		return this.function.invoke(value)
	}
}
