package app.nav.args

import o.i.c

// Adapts a Kotlin function to the single-method interface o.i.c.
class FunctionWrapper(private val function: Function1<Any?, Any?>) : c {
	/**
	 * Returns the function's result unchanged. Any exception thrown by the function reaches the
	 * caller.
	 */
	override fun a(value: Any?): Any? {
		return this.function.invoke(value)
	}
}
