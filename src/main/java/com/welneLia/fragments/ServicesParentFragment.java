/*
 * Shows a list of parent service categories passed in as a serialized argument and forwards taps
 * to the host activity. The host must implement ViewItemClickListener, because initView casts the
 * activity to it before the list is built. Each tap reports the tapped row's adapter position, not
 * any value taken from the row's data.
 */
package com.welneLia.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.bro4u.ParentServicesList;

import java.util.ArrayList;
import java.util.List;

public class ServicesParentFragment extends Fragment {
    /**
     * Set from the host activity in initView; it is null until then.
     */
    ViewItemClickListener oViewItemClickListener;

    /**
     * The list is stored as a Serializable, so ParentServicesList items must be serializable for
     * the argument bundle to be saved.
     */
    public static ServicesParentFragment getInstance(ArrayList<ParentServicesList> mServicesList) {

        ServicesParentFragment myFragment = new ServicesParentFragment();
        Bundle args = new Bundle();
        args.putSerializable("mydata", mServicesList);
        myFragment.setArguments(args);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.services_fragment, container, false);
        initView(v);
        return v;
    }

    public void initView(View v) {
        // A host that does not implement ViewItemClickListener causes a ClassCastException here
        // when the view is created.
        oViewItemClickListener = (ViewItemClickListener) getActivity();
        ArrayList<ParentServicesList> moviesList = (ArrayList<ParentServicesList>) getArguments().getSerializable("mydata");
        RecyclerView recyclerView = v.findViewById(R.id.categories_list);
        ServicesAdapter mAdapter = new ServicesAdapter(moviesList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Receives the position of the tapped row, not an id from the data.
     */
    public interface ViewItemClickListener {
        void onClick(int ids);
    }

    public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.MyViewHolder> {

        private List<ParentServicesList> parentServicesList;

        class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            private ImageView serviceImage;

            MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.title);
                serviceImage = view.findViewById(R.id.service_image);
            }
        }

        ServicesAdapter(List<ParentServicesList> moviesList) {
            this.parentServicesList = moviesList;
        }

        @Override
        public ServicesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.services_list_item_view, parent, false);

            return new ServicesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final ParentServicesList movie = parentServicesList.get(position);
            holder.title.setText(movie.getTitle());
            holder.serviceImage.setImageResource(movie.getServiceImageId());

            // getAdapterPosition is read when the tap happens, so it gives the row's current place
            // rather than the bound position. It can be RecyclerView.NO_POSITION (-1) during a
            // pending adapter update.
            holder.itemView.setOnClickListener(v -> oViewItemClickListener.onClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return parentServicesList.size();
        }
    }

}
