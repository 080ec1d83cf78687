/*
 * Pulls one named value out of a colon-separated donor vehicle path.
 */
package com.norravia.motors_parts_module.impl.view.ui.widgets.donor_vehicle

/** Reads the parts of a donor vehicle's path, "make:<make>:model:<model>:generation:<generation>". */
object DonorVehicleMapper {
    fun getMaker(path: String): String = part(path, "make")

    fun getModel(path: String): String = part(path, "model")

    fun getGeneration(path: String): String = part(path, "generation")

    private fun part(path: String, name: String): String {
        val parts = path.split(":")
        val index = parts.indexOf(name)
        // Takes the element after the first match. From "make:audi:model:a4", model gives "a4" and
        // generation gives "", which is also the result when the name is last.
        return if (index >= 0) parts.getOrElse(index + 1) { "" } else ""
    }
}
