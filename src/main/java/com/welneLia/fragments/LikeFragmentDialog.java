/*
 * Shows who liked or reacted to one feed post. onCreateView reads the arguments that newInstance
 * packed and takes one of two paths. One path sends paged POSTs to the like list, driven by the
 * adapter's load-more callback and the server's count. The other makes a single reactions lookup
 * that builds one tab per reaction and swaps the adapter's data on each tab selection. Both paths
 * share the adapter and the progress bar, and each callback checks isAdded before touching views.
 */
package com.welneLia.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.request.GsonRequest;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.adapter.NewsfeedAdapter.LikeAdapter;
import com.welneLia.adapter.NewsfeedAdapter.ReactEmojisOnBuzzPosts;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.databinding.LikeFragmentDialogBinding;
import com.welneLia.entity.rewards.LikeCommentList;
import com.welneLia.kotlin.reactions.Headers;
import com.welneLia.kotlin.reactions.ReactedUserItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The people who liked a feed post: pages of list_of_likes, or, with custom reactions on, one tab
 * per reaction (reactions_info) listing who gave it.
 */
public class LikeFragmentDialog extends DialogFragment {
    /**
     * Rows per request: sent as "per", given to the adapter, and the step in the page test.
     */
    private static final int PAGE_SIZE = 10;

    private LikeFragmentDialogBinding binding;
    private LikeAdapter adapter;
    private SharedPreferences prefs;
    private String newsFeedId;
    /**
     * Starts from the caller's count and is replaced by the server's count after each page.
     */
    private int totalLikes;
    private boolean isEnglish;
    private String currentLangCode;
    private boolean isCustomReactionsOn;
    private int page = 1;

    public static LikeFragmentDialog newInstance(String newsFeedId, int totalLikes, boolean isEnglish,
                                                 String currentLangCode, boolean isCustomReactionsOn) {
        LikeFragmentDialog fragment = new LikeFragmentDialog();
        // The values travel as arguments, not fields, so a fragment the system recreates still
        // gets them; these keys must match the ones read in onCreateView.
        Bundle args = new Bundle();
        args.putString("newsfeed_id", newsFeedId);
        args.putInt("total_likes", totalLikes);
        args.putBoolean("is_english", isEnglish);
        args.putString("lang_code", currentLangCode);
        args.putBoolean("custom_reactions", isCustomReactionsOn);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        newsFeedId = args.getString("newsfeed_id");
        totalLikes = args.getInt("total_likes");
        isEnglish = args.getBoolean("is_english");
        currentLangCode = args.getString("lang_code");
        isCustomReactionsOn = args.getBoolean("custom_reactions");
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());

        binding = LikeFragmentDialogBinding.inflate(inflater, container, false);
        binding.likeRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new LikeAdapter(requireContext(), binding.likeRv, PAGE_SIZE);
        binding.likeRv.setAdapter(adapter);
        binding.likeCount.setText(String.valueOf(totalLikes));
        binding.likeDialogCancel.setOnClickListener(v -> dismiss());
        binding.likeDialogCancelTop.setOnClickListener(v -> dismiss());

        if (isCustomReactionsOn) {
            getReactions();
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            adapter.setOnLoadMoreListener(() -> {
                // Fetches more only while the pages loaded so far hold fewer rows than the total.
                // With 23 likes, page 1 (10) and page 2 (20) pass the test, so page 3 is requested
                // and is the last, since 30 is not below 23.
                if ((page * PAGE_SIZE) < totalLikes) {
                    page++;
                    getLikes();
                }
            });
            getLikes();
        }
        return binding.getRoot();
    }

    private void getLikes() {
        // The progress bar covers only the first load; later pages rely on the spinner row.
        binding.likeProgress.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));
        Map<String, String> params = new HashMap<>();
        params.put("newsfeed_id", newsFeedId);
        params.put("per", String.valueOf(PAGE_SIZE));
        params.put("page", String.valueOf(page));
        if (!isEnglish) {
            params.put("to_locale", currentLangCode);
        }
        GsonRequest<LikeCommentList> request = new GsonRequest<>(Request.Method.POST,
                URLConstant.get().LIST_OF_LIKES, LikeCommentList.class, headers, params, response -> {
            // The answer can arrive after the dialog is gone, and touching binding then would act
            // on a detached view.
            if (!isAdded()) return;
            binding.likeProgress.setVisibility(View.GONE);
            if (!response.isSuccess()) return;
            totalLikes = response.getCount();
            binding.likeCount.setText(String.valueOf(totalLikes));
            // Runs before every append, including the first page, because the previous page ended
            // with a null spinner row whenever more rows remained.
            adapter.deleteLastData();
            ArrayList<Object> list = new ArrayList<>(response.getLikeComments());
            // Uses the server's new count, so a total that shrank between pages drops the spinner
            // row.
            if (page * PAGE_SIZE < totalLikes) {
                // a spinner row while more pages remain
                list.add(null);
            }
            adapter.addNewData(list);
        }, error -> {
            if (isAdded()) binding.likeProgress.setVisibility(View.GONE);
        });
        // The Volley cache is off, so each page is fetched fresh.
        request.setShouldCache(false);
        ((ACApplication) requireActivity().getApplication()).getRequestQueue().add(request);
    }

    private void getReactions() {
        binding.likeProgress.setVisibility(View.VISIBLE);
        // parseInt throws NumberFormatException if the post id is not numeric, so this path needs
        // an all-digit id.
        ReactEmojisOnBuzzPosts.Companion.getReactedDetails(Integer.parseInt(newsFeedId), requireContext(),
                (headers, usersByReaction) -> {
                    if (!isAdded()) return Unit.INSTANCE;
                    binding.likeProgress.setVisibility(View.GONE);
                    // Clears earlier tabs so that a repeat call does not stack duplicates.
                    binding.tabLayout.removeAllTabs();
                    for (Headers header : headers) {
                        // The label falls back to the name when the header has no text, and the
                        // tag holds the id that keys the user map.
                        binding.tabLayout.addTab(binding.tabLayout.newTab()
                                .setText(header.getText() != null ? header.getText() : header.getName())
                                .setTag(header.getId()));
                    }
                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The tag is cast to Long, so the map must be keyed by the same boxed
                            // ids; a reaction with no entry shows an empty list.
                            ArrayList<ReactedUserItem> users = usersByReaction.get((Long) tab.getTag());
                            adapter.setData(users != null ? users : new ArrayList<>());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                    // The tabs were added before the listener existed, so the first tab's users
                    // are loaded here directly; with no headers the list stays as it was.
                    if (binding.tabLayout.getTabCount() > 0) {
                        ArrayList<ReactedUserItem> users = usersByReaction.get((Long) binding.tabLayout.getTabAt(0).getTag());
                        adapter.setData(users != null ? users : new ArrayList<>());
                    }
                    // A Kotlin function type called from a Java lambda must return Unit.
                    return Unit.INSTANCE;
                },
                message -> {
                    // On failure only the progress bar is hidden, and no tabs or rows appear.
                    if (isAdded()) binding.likeProgress.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                });
    }
}
