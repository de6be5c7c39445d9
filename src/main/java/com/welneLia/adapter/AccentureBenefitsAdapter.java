/*
 * Binds a list of Sections into benefit cards in a RecyclerView and picks one of two card styles
 * from the "font_corporate_id" value in the default shared preferences. The constructor keeps the
 * list and the preferences. For each row, onBindViewHolder loads an image through GetData, sets
 * the backgrounds, the media badge and the explore label, and wires the clicks. Taps go out
 * through the listener that setListener supplies: read-more and explore taps report the section
 * with a flag, and media taps report a URL with TYPE_VIDEO or TYPE_AUDIO.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.Sections;
import com.welneLia.model.GetData;

import java.util.ArrayList;

public class AccentureBenefitsAdapter extends RecyclerView.Adapter<AccentureBenefitsAdapter.AccentureBenefitsHolder>{

    public Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up on the next bind; the
     * adapter must be notified after such changes.
     */
    private ArrayList<Sections> data;
    private SharedPreferences prefs;
    /**
     * May stay null; the read-more and explore taps skip the callback while it is null.
     */
    private AccentureBenefitsItemClickListener listener;

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;


    public void setListener(AccentureBenefitsItemClickListener listener) {
        this.listener = listener;
    }

    public AccentureBenefitsAdapter(Context ctx, ArrayList<Sections> secData) {
        context = ctx;
        data = secData;
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }
    static class AccentureBenefitsHolder extends RecyclerView.ViewHolder {

        private final ImageView mIvSection;

        private final TextView mTvReadMore;
        private final TextView mTvExploreBenefits;
        private final RelativeLayout mRlNovoImageShadow;
        private final TextView mTvTitle;
        private final ImageView mIvPreview;
        private final CharSequence mTvExploreDefaultText;

        public AccentureBenefitsHolder(@NonNull View itemView) {
            super(itemView);
            mIvSection = itemView.findViewById(R.id.iv_benefits_img);

            mTvReadMore = itemView.findViewById(R.id.tv_acc_ben_read_more);
            mTvExploreBenefits = itemView.findViewById(R.id.tv_acc_ben_explore);
            // Read here, before any bind calls setText, so the layout's original label is kept and
            // can be restored when a recycled holder gets a section without the prefixed name.
            mTvExploreDefaultText = mTvExploreBenefits.getText();
            mRlNovoImageShadow = itemView.findViewById(R.id.rl_novo_layer);
            mTvTitle = itemView.findViewById(R.id.tv_novo_section_title);
            mIvPreview = itemView.findViewById(R.id.iv_media_preview_type);
        }
    }


    @NonNull
    @Override
    public AccentureBenefitsAdapter.AccentureBenefitsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccentureBenefitsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_accenture_benefits, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccentureBenefitsHolder holder, int position) {

        Sections sections = data.get(position);

        // The empty default means a missing preference takes the second style; only the exact
        // string "1014" selects the first.
        if (prefs.getString("font_corporate_id","").equals("1014")) {

            String thumbnailUrl = null;

            // A value that is null, empty, or the literal text "null" in any letter case counts as
            // absent; every URL field below uses the same three-part test.
            if (sections.getVectorImage() != null && !sections.getVectorImage().isEmpty() && !sections.getVectorImage().equalsIgnoreCase("null")) {
                thumbnailUrl = sections.getVectorImage();
            } else {
                thumbnailUrl = "https://cdn1.example/images/img/image/1440570/1340371b72.png";
            }

            holder.mTvReadMore.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_readmore_acc,null));
            holder.mTvExploreBenefits.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_explore_acc,null));
            holder.mRlNovoImageShadow.setVisibility(View.GONE);

            // Passes the target view, the URL, the placeholder and the 700 by 320 size to
            // GetData's shared loader.
            GetData._instance.downloadCategoryPicassoImage(holder.mIvSection, thumbnailUrl, context, R.drawable.place_holder_small_banner , 700, 320);

        } else {
            String imageUrl = null;

            // The video thumbnail wins over the tile image; if both are absent, imageUrl stays
            // null, no load starts and the image view is left as it was.
            if (sections.getVideoThumbnailURL() != null && !sections.getVideoThumbnailURL().isEmpty() && !sections.getVideoThumbnailURL().equalsIgnoreCase("null")) {
                imageUrl = sections.getVideoThumbnailURL();
            } else if (sections.getTileImage() != null && !sections.getTileImage().isEmpty() && !sections.getTileImage().equalsIgnoreCase("null")) {
                imageUrl = sections.getTileImage();
            }

            if (imageUrl != null && !imageUrl.isEmpty()) {
                GetData._instance.downloadCategoryPicassoImage(holder.mIvSection, imageUrl, context, R.drawable.place_holder_small_banner , 700, 320);
            }

            // The badge shows the video icon if a video URL exists, otherwise the audio icon if an
            // audio URL exists, otherwise it is hidden; a section with both URLs shows the video
            // icon.
            if (sections.getVideoURL() != null && !sections.getVideoURL().isEmpty() && !sections.getVideoURL().equalsIgnoreCase("null")) {
                holder.mIvPreview.setVisibility(View.VISIBLE);
                holder.mIvPreview.setImageResource(R.drawable.ic_video_preview);
            } else {
                if (sections.getAudioURL() != null && !sections.getAudioURL().isEmpty() && !sections.getAudioURL().equalsIgnoreCase("null")) {
                    holder.mIvPreview.setVisibility(View.VISIBLE);
                    holder.mIvPreview.setImageResource(R.drawable.ic_audio_preview);
                } else {
                    holder.mIvPreview.setVisibility(View.GONE);
                }
            }

            // The overlay tap applies the same precedence to the captured section at click time;
            // if neither URL is present, nothing is reported.
            holder.mRlNovoImageShadow.setOnClickListener(view -> {
                if (sections.getVideoURL() != null && !sections.getVideoURL().isEmpty() && !sections.getVideoURL().equalsIgnoreCase("null")) {
                    listener.onMediaClicked(sections.getVideoURL(), TYPE_VIDEO);
                } else {
                    if (sections.getAudioURL() != null && !sections.getAudioURL().isEmpty() && !sections.getAudioURL().equalsIgnoreCase("null"))  {
                        listener.onMediaClicked(sections.getAudioURL(), TYPE_AUDIO);
                    }
                }
            });

            holder.mTvReadMore.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_readmore_novo,null));
            holder.mTvExploreBenefits.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_crect_explore_novo,null));
            // Set visible explicitly because the other style hides the overlay, and this holder
            // may have been bound in that style before.
            holder.mRlNovoImageShadow.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(sections.getName());
        }

        // For a name containing the checked prefix, other than the excluded All entry,
        // substring(10) drops the first ten characters (the prefix's length), so prefix plus Gym
        // shows Gym; any other name gets the saved default label back.
        if (sections.getName() != null && sections.getName().contains("Accenture-") && !sections.getName().equals("Accenture-All")) {
            holder.mTvExploreBenefits.setText(sections.getName().substring(10));
        } else {
            holder.mTvExploreBenefits.setText(holder.mTvExploreDefaultText);
        }

        // Both buttons report the same section; the flag is true for read-more and false for
        // explore.
        holder.mTvReadMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCellClicked(sections, true);
            }
        });

        holder.mTvExploreBenefits.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCellClicked(sections, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface AccentureBenefitsItemClickListener {
        public void onCellClicked(Sections sections, boolean isReadMore);

        public void onMediaClicked(String url, int type);
    }
}
