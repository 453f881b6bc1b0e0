/*
 * Supplies a sort order for the merged geofence and shield-device list, so items with larger ids
 * come before items with smaller ones.
 */
package com.tordavio.client.features.geofence.ui.geofencelist

import com.tordavio.client.features.geofence.model.GeofenceAndTagzListItem

// Orders list items by id, highest first.
class GeofenceItemComparator : Comparator<GeofenceAndTagzListItem> {
    override fun compare(
        o1: GeofenceAndTagzListItem,
        o2: GeofenceAndTagzListItem
    ): Int {
        // The arguments are swapped, so ids 3 and 9 order as 9 then 3.
        return compareValues(o2.id, o1.id)
    }
}
