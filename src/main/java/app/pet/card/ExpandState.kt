/*
 * Two values naming an expanded or a collapsed state.
 */
package app.pet.card

enum class ExpandState {
    EXPAND,
    COLLAPSE
}
