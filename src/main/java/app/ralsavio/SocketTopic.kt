/*
 * Pairs each socket topic with its string name in topic.
 */
package app.ralsavio

enum class SocketTopic(val topic: String) {
    PET_LOCATION("ralsaVio"),
    PET_LOCATIONS("petLocations"),
    STATUS_BAR("statusBar");

    companion object {

    }
}
