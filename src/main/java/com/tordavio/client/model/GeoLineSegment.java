/*
 * Holds a changeable pair of map coordinates, start and end, that Android can pass through a
 * Parcel. writeToParcel writes start and then end, and the private Parcel constructor reads them
 * back in that same order, so the two methods must stay in step. The platform uses CREATOR to
 * rebuild single instances and arrays from a Parcel.
 */
package com.tordavio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class GeoLineSegment implements Parcelable {

    private LatLng start;
    private LatLng end;


    public static final Creator<GeoLineSegment> CREATOR = new Creator<GeoLineSegment>() {
        @Override
        public GeoLineSegment createFromParcel(Parcel in) {
            return new GeoLineSegment(in);
        }

        @Override
        public GeoLineSegment[] newArray(int size) {
            return new GeoLineSegment[size];
        }
    };

    public LatLng getEnd() {
        return end;
    }

    public LatLng getStart() {
        return start;
    }

    public void setEnd(LatLng end) {
        this.end = end;
    }

    public void setStart(LatLng start) {
        this.start = start;
    }

    public GeoLineSegment(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Reads start before end to match writeToParcel; changing the order in only one of the two
     * methods would swap the endpoints on arrival.
     */
    private GeoLineSegment(Parcel in) {
        start = in.readParcelable(LatLng.class.getClassLoader());
        end = in.readParcelable(LatLng.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        // Returns 0 because the two coordinates carry no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.start, flags);
        dest.writeParcelable(this.end, flags);
    }
}
