/*
 * Shows one card per address of the current deal in a RecyclerView, with its distance from the
 * device, a multi-line address with tappable phone numbers, and two actions: booking a cab to it
 * and opening map directions. The constructor takes the addresses, the device location and the
 * show-distance flag once, and every bind then uses them. Each bind recomputes every distance with
 * getDist, sorts the list, and only then fills the row, so positions are read from the sorted
 * order. ViewHolder caches the row's views so that binding does no lookups.
 */
package com.welneLia.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.activity.OlaBookingCabActivity;
import com.welneLia.entity.Address;
import com.welneLia.model.GetData;
import com.welneLia.utils.DeviceScreenSize;
import com.welneLia.utils.GetTargetLatLong;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    private Context context;
    private List<Address> addresses;
    /**
     * Device location from GetTargetLatLong; it is the start point for distances and for the
     * directions URL.
     */
    private LatLng latLng;
    /**
     * When true, the distance label is shown and the navigate action asks for directions from
     * latLng; when false, the label stays invisible and navigation opens a plain geo location.
     */
    private boolean showDist;

    public LocationAdapter(Context context) {
        this.context = context;
        // Takes the address list from the deal held by GetData._instance; onBindViewHolder sorts
        // this list in place.
        addresses = GetData._instance.getDealDetails().getAddresses();
        latLng = GetTargetLatLong.getLocation(context);
        showDist = GetTargetLatLong.showDist(context);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_details_location_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LocationAdapter.ViewHolder holder, int position) {
        // Each address gets its distance from latLng in whole meters, or 0 when latLng is null.
        for (Address address : addresses) {
            address.setTotalDist(getDist(latLng, address.getLat(), address.getLong()));
        }
        // The sort runs on every bind, before any row data is read, so the position passed in
        // always indexes the freshly sorted list.
        Collections.sort(addresses, Collections.reverseOrder(new Address.DistComparator()));
        holder.tvDist.setVisibility(View.INVISIBLE);

        if (showDist) {
            holder.tvDist.setVisibility(View.VISIBLE);
            // Meters become kilometers with one decimal; for example, 111195 m gives 111.195 and
            // shows as "111.2 km".
            holder.tvDist.setText(String.format("%s km", String.format("%.1f", addresses.get(holder.getAdapterPosition()).getTotalDist() / 1000.0)));

        } else {
            holder.tvDist.setVisibility(View.INVISIBLE);
        }

        // The last row hides its divider, so no line is drawn below the final card.
        if (position == addresses.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        StringBuilder sb = new StringBuilder();
        // An empty name hides the title view entirely rather than leaving a blank line.
        if (!addresses.get(position).getName().equalsIgnoreCase("")) {
            holder.addressName.setText(addresses.get(position).getName());
            holder.addressName.setVisibility(View.VISIBLE);
        } else {
            holder.addressName.setVisibility(View.GONE);
        }
        if (!addresses.get(position).getFirstAddressLine().equalsIgnoreCase("")) {
            sb.append(addresses.get(position).getFirstAddressLine());
            sb.append(", ");
        }
        if (!addresses.get(position).getSecondAddressLine().equalsIgnoreCase("")) {
            sb.append(addresses.get(position).getSecondAddressLine());
            sb.append(", ");
        }
        // Each part is followed by ", ", and street and state start new lines; the trailing ", "
        // of the last part is cut below.
        if (!addresses.get(position).getStreetName().equalsIgnoreCase("")) {
            sb.append("\n");
            sb.append(addresses.get(position).getStreetName());
            sb.append(", ");
        }
        if (!addresses.get(position).getCity().equalsIgnoreCase("")) {
            sb.append(addresses.get(position).getCity());
            sb.append(", ");
        }

        // The zip code is added only together with a non-empty state, joined by "-".
        if (!addresses.get(position).getState().equalsIgnoreCase("")) {
            sb.append("\n");
            sb.append(addresses.get(position).getState());
            sb.append("-");
            sb.append(addresses.get(position).getZipCode());
            sb.append(", ");
        }

        if (addresses.get(position).getPhoneList().size() > 0) {
            for (String phone : addresses.get(position).getPhoneList()) {
                sb.append("\nPh: ");
                sb.append(phone);
                sb.append(", ");
            }
        }
        // drop the trailing ", "
        sb.setLength(Math.max(sb.length() - 2, 0));
        // When every part was empty, the builder is empty after the cut and the text view is
        // hidden.
        if (!sb.toString().trim().isEmpty()) {
            holder.dataText.setText(sb.toString());
            holder.dataText.setVisibility(View.VISIBLE);
        } else {
            holder.dataText.setVisibility(View.GONE);
        }

        holder.dataText.setTypeface(Typeface.SANS_SERIF);
        holder.dataText.setLineSpacing(2f, 1f);

        holder.dataText.setMovementMethod(LinkMovementMethod.getInstance());
        // Any run of 9 to 18 digits, spaces, '+' or '-' becomes a link with the scheme prefix
        // "tel: ", so a tap starts a dial; LinkMovementMethod above makes those links respond to
        // touch.
        final Pattern phone = Pattern.compile("[-0-9 +]{9,18}");
        Linkify.addLinks(holder.dataText, phone, "tel: ");
        // The cast requires the constructor's context to be an Activity, or binding throws
        // ClassCastException; screens of 6 inches or more get 18sp text, smaller ones 14sp.
        if (DeviceScreenSize.getScreenSizeInInch((Activity) context) >= 6.0) {
            holder.dataText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.addressName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            holder.dataText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.addressName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        holder.dataText.setLinkTextColor(Color.BLUE);

        // Reads the row's address at click time through getAdapterPosition and passes its
        // coordinates, "name, first line" as the label, and the deal id as vendor_id to the
        // cab-booking activity.
        holder.llBookCab.setOnClickListener(v -> {
            Intent i = new Intent(context, OlaBookingCabActivity.class);
            i.putExtra("lat", addresses.get(holder.getAdapterPosition()).getLat());
            i.putExtra("lng", addresses.get(holder.getAdapterPosition()).getLong());
            i.putExtra("address", addresses.get(holder.getAdapterPosition()).getName() + ", " + addresses.get(holder.getAdapterPosition()).getFirstAddressLine());
            i.putExtra("vendor_id", GetData._instance.getDealDetails().getId());
            context.startActivity(i);
        });

        holder.llNav.setOnClickListener(v -> {
            // Directions need a start point, so the saddr/daddr URL is built only when distances
            // are shown; it is first aimed at the Google Maps app's activity by class name.
            if (showDist) {
                Intent navigation = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + latLng.latitude + ","
                                + latLng.longitude
                                + "&daddr="
                                + addresses.get(holder.getAdapterPosition()).getLat() + "," + addresses.get(holder.getAdapterPosition()).getLong()));
                navigation.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");

                // If that activity is missing, the same URL is sent without a target class so any
                // app that views it can handle it.
                try {
                    context.startActivity(navigation);
                } catch (ActivityNotFoundException ex) {
                    Intent unrestrictedIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr=" + +latLng.latitude + "," + latLng.longitude + "&daddr="
                                    + addresses.get(holder.getAdapterPosition()).getLat() + "," + addresses.get(holder.getAdapterPosition()).getLong()));
                    context.startActivity(unrestrictedIntent);
                }
            } else {
                // Without a start point, a geo: URI centred on and querying the address's
                // coordinates is tried first, and a maps web URL is the fallback when no app
                // handles geo:.
                Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + addresses.get(holder.getAdapterPosition()).getLat() + ","
                        + addresses.get(holder.getAdapterPosition()).getLong() + "?q=" + addresses.get(holder.getAdapterPosition()).getLat() + "," + addresses.get(holder.getAdapterPosition()).getLong()));
                try {
                    context.startActivity(locationIntent);
                } catch (ActivityNotFoundException e) {
                    String url = "http://maps.google.com/maps?q=" + addresses.get(holder.getAdapterPosition()).getLat() + "," + addresses.get(holder.getAdapterPosition()).getLong();
                    Intent webIntent;
                    webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    context.startActivity(webIntent);
                }
            }
        });
    }

    /**
     * Haversine great-circle distance from p1 to (lat, lng) in meters, rounded up; for example,
     * two points one degree of latitude apart give c of about 0.017453 rad, then 6371 × 0.017453 ×
     * 1000 ≈ 111194.9, which becomes 111195. A null p1 yields 0.
     */
    public double getDist(LatLng p1, double lat, double lng) {
        double distance = 0;
        if (p1 != null) {
            final int R = 6371; // Radius of the earth in km

            double latDistance = Math.toRadians(lat - p1.latitude);
            double lonDistance = Math.toRadians(lng - p1.longitude);
            double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p1.latitude))
                    * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            distance = R * c * 1000; // convert to meters

            // Rounding up yields whole meters, so the comparator and the km label work on integers
            // stored as doubles.
            distance = Math.ceil(distance);
        }
        return distance;
    }

    /**
     * Holds the views of one deal_details_location_item row, found once when the holder is made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dataText;
        TextView addressName;
        LinearLayout llNav;
        LinearLayout llBookCab;
        TextView tvDist;
        /**
         * Divider under the row, hidden for the last position.
         */
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dataText = itemView.findViewById(R.id.location_address);
            addressName = itemView.findViewById(R.id.location_address_name);
            llNav = itemView.findViewById(R.id.navigate_ll);
            llBookCab = itemView.findViewById(R.id.book_cab_ll);
            tvDist = itemView.findViewById(R.id.dist);
            view = itemView.findViewById(R.id.divider_view);
        }
    }
}
