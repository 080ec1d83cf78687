/*
 * A function object that ignores its input and returns an empty string for every tracking key.
 */
package pl.velvolin.data.deeplinking.tracking

internal object EmptyTrackingKeyMapper : (String) -> String {
    override fun invoke(value: String): String = ""
}
