/*
 * Builds and shows a bottom-sheet dialog that previews a newsfeed award post, then either asks a
 * backend for an authorization URL and opens it in LinkedInShareWebViewActivity, or passes image
 * URLs to FacebookSharing. Values read once from NewsfeedData fill the preview views and are
 * captured by click listeners. The post text is the content with one "you" swapped for the giver's
 * or receiver's name, picked by which id matches the stored user_id. Checkbox listeners only
 * change layout and visibility, while the request reads the checkbox states when Post is tapped.
 */
package com.welneLia.adapter.NewsfeedAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;
import com.welneLia.activity.LinkedInShareWebViewActivity;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.kotlin.utility.FacebookSharing;
import com.welneLia.model.GetData;
import com.welneLia.networkutils.Api;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.networkutils.Net;
import com.welneLia.networkutils.SingleApiTaskDelegate;
import com.welneLia.ui.activities.ImageViewerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds no fields, so every call builds an independent dialog and nothing carries over between
 * calls.
 */
public class LinkedInSharingBottomSheet {

    /**
     * data must be non-null. Reads user_id, font_corporate_id and the edit-message flag from
     * sharedPreferences. progressDialog is shown on Post and dismissed by the request callbacks.
     */
    public void openLinkedInShareBottomSheet(Context context, SharedPreferences sharedPreferences, ProgressDialog progressDialog, boolean isFacebookShare, NewsfeedData data) {
        // Response key that holds the authorization URL, read in onTaskCompleted.
        String AUTH_URL = "auth_url";
        String title = data.getContent();
        String receiverImage = data.getReceiverImage();
        String icon = data.getIcon();
        String receiverName = data.getReceiverFullName();
        String giverFullName = data.getGiverFullName();
        int receiverId = data.getReceiverId();
        int giverId = data.getGiverId();
        String customMessage = data.getCustomMessage();

        // Uses the first media item's dataUrl only when its type is "image"; otherwise, or with no
        // media, falls back to the buzz image. Example: media [video, image] gives the buzz image,
        // because only index 0 is checked.
        String media = data.getMedia() != null && !data.getMedia().isEmpty() ? data.getMedia().get(0).getType().equals("image") ? data.getMedia().get(0).getDataUrl() : data.getBuzzImage() : data.getBuzzImage();

        String modifiedTitle;

        // Views come from this layout via findViewById after setContentView, so any id absent from
        // the layout yields null, hence the checks below. Views used without a check, such as
        // ivAward, guideline and ivReceiverImage, must exist in the layout.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogFloat);
        dialog.setContentView(R.layout.share_post_linkedin_bottom_sheet);

        ShapeableImageView ivAward = dialog.findViewById(R.id.iv_award);
        ShapeableImageView ivReceiverImage = dialog.findViewById(R.id.iv_receiver_image);
        Guideline guideline = dialog.findViewById(R.id.guideline2);
        CheckBox cbIncBadge = dialog.findViewById(R.id.cb_inc_badge);
        TextView tvIncBadge = dialog.findViewById(R.id.tv_inc_badge);
        TextView tvAwardDetails = dialog.findViewById(R.id.tv_award_details);
        ImageView closeIv = dialog.findViewById(R.id.iv_close);
        Button btnPost = dialog.findViewById(R.id.btn_post);
        TextInputEditText etCustomMessage = dialog.findViewById(R.id.et_custom_message);
        ImageView ivCertificate = dialog.findViewById(R.id.iv_certificate_img);
        CheckBox cbCertificateOnly = dialog.findViewById(R.id.cb_certificate_only);
        TextView tvCertificateOnly = dialog.findViewById(R.id.tv_certificate_only);
        ConstraintLayout clContainerImg = dialog.findViewById(R.id.cl_container_img);
        TextInputLayout tilCustomMessage = dialog.findViewById(R.id.til_custom_message);
        CheckBox cbFbShare = dialog.findViewById(R.id.cb_fb_share);
        TextView tvFbShare = dialog.findViewById(R.id.tv_fb_share);
        FrameLayout tilMain = dialog.findViewById(R.id.til_container);


        // Prefills the editor with the post's stored custom message so an existing message appears
        // in the preview.
        if (customMessage != null && etCustomMessage != null)
            etCustomMessage.setText(customMessage);

        // The Facebook variant drops the badge and certificate-only options and the message
        // container, and offers only the Facebook image checkbox.
        if (isFacebookShare) {
            tvIncBadge.setVisibility(View.GONE);
            cbIncBadge.setVisibility(View.GONE);
            cbCertificateOnly.setVisibility(View.GONE);
            tvCertificateOnly.setVisibility(View.GONE);
            if (tvFbShare != null) {
                tvFbShare.setVisibility(View.VISIBLE);
            }
            if (cbFbShare != null) {
                cbFbShare.setVisibility(View.VISIBLE);
            }
            if (tilMain != null) {
                tilMain.setVisibility(View.GONE);
            }
        } else {
            if (tvFbShare != null) {
                tvFbShare.setVisibility(View.GONE);
            }
            if (cbFbShare != null) {
                cbFbShare.setVisibility(View.GONE);
            }
            // This preference decides whether the message can be edited; it defaults to false when
            // unset.
            boolean checkSocialSharingEnabled = sharedPreferences.getBoolean("is_social_sharing_linkedIN_edit_message_mobile", false);
            if (checkSocialSharingEnabled) {
                if (tilCustomMessage != null) {
                    tilCustomMessage.setHint("Enter your message");
                    tilCustomMessage.setVisibility(View.VISIBLE);
                    tilCustomMessage.setEnabled(true);
                }
            } else {
                // When editing is off the field is disabled but still shown if a custom message
                // exists, so a stored message stays visible read-only; it is hidden only when
                // there is nothing to show.
                if (tilCustomMessage != null)
                    tilCustomMessage.setEnabled(false);
                if (tilCustomMessage != null) {
                    tilCustomMessage.setHint("Message");
                }
                if (customMessage == null || customMessage.isEmpty()) {
                    if (tilCustomMessage != null) {
                        tilCustomMessage.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The certificate image is loaded even while hidden so toggling a checkbox can show it at
        // once. With no media, the option that would reveal it is hidden for the active variant,
        // so it cannot be chosen with nothing to show.
        if (media != null && !media.isEmpty()) {
            Glide.with(context)
                    .load(media)
                    .placeholder(R.drawable.dafault_banner_list_item)
                    .into(ivCertificate);
        } else {
            if (!isFacebookShare) {
                if (tvCertificateOnly != null) {
                    tvCertificateOnly.setVisibility(View.GONE);
                }
                if (cbCertificateOnly != null) {
                    cbCertificateOnly.setVisibility(View.GONE);
                }
            } else {
                if (tvFbShare != null) {
                    tvFbShare.setVisibility(View.GONE);
                }
                if (cbFbShare != null) {
                    cbFbShare.setVisibility(View.GONE);
                }
            }
        }

        // The stored user_id defaults to 0. The giver test runs first, so a user who is both giver
        // and receiver gets the giver form, which replaces the last "you". Example: user_id 7,
        // giverId 7 uses giverFullName with isGiver true; a viewer matching neither id sees the
        // title unchanged.
        if (sharedPreferences.getInt("user_id", Integer.parseInt("0")) == giverId) {
            modifiedTitle = replaceOccurrenceOfYouWithName(title, giverFullName, true);
        } else if (sharedPreferences.getInt("user_id", Integer.parseInt("0")) == receiverId) {
            modifiedTitle = replaceOccurrenceOfYouWithName(title, receiverName, false);
        }else {
            modifiedTitle = title;
        }

        if (tvAwardDetails != null)
            tvAwardDetails.setText(modifiedTitle);


        // Checked badge: guideline at 55% and award pushed to its right edge (bias 1) with the
        // receiver image beside it. Unchecked: guideline at 100% and award centered (bias 0.5)
        // with the receiver image hidden. Params are edited in place and passed back to
        // setLayoutParams so the layout re-measures.
        View.OnClickListener onClickListener = v -> {
            ConstraintLayout.LayoutParams guidelineLayoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            ConstraintLayout.LayoutParams ivAwardLayoutParams = (ConstraintLayout.LayoutParams) ivAward.getLayoutParams();
            if (cbIncBadge != null && cbIncBadge.isChecked()) {
                guidelineLayoutParams.guidePercent = 0.55f;
                ivAwardLayoutParams.horizontalBias = 1f;
                ivReceiverImage.setVisibility(View.VISIBLE);
                ivAward.setLayoutParams(ivAwardLayoutParams);
                guideline.setLayoutParams(guidelineLayoutParams);
            } else {
                guidelineLayoutParams.guidePercent = 1;
                guideline.setLayoutParams(guidelineLayoutParams);
                ivReceiverImage.setVisibility(View.GONE);
                ivAwardLayoutParams.horizontalBias = 0.5f;
                ivAward.setLayoutParams(ivAwardLayoutParams);
            }
        };

        // Certificate-only swaps the composite award preview for the certificate image and hides
        // the badge option, which has no effect on the request in that mode; unchecking restores
        // both.
        View.OnClickListener certificateOnlyListener = v -> {
            if (cbCertificateOnly != null && cbCertificateOnly.isChecked()) {
                if (clContainerImg != null)
                    clContainerImg.setVisibility(View.GONE);
                if (ivCertificate != null)
                    ivCertificate.setVisibility(View.VISIBLE);
                if (cbIncBadge != null)
                    cbIncBadge.setVisibility(View.GONE);
                if (tvIncBadge != null)
                    tvIncBadge.setVisibility(View.GONE);
            } else if (cbCertificateOnly != null && !cbCertificateOnly.isChecked()) {
                if (clContainerImg != null)
                    clContainerImg.setVisibility(View.VISIBLE);
                if (ivCertificate != null)
                    ivCertificate.setVisibility(View.GONE);
                if (cbIncBadge != null)
                    cbIncBadge.setVisibility(View.VISIBLE);
                if (tvIncBadge != null)
                    tvIncBadge.setVisibility(View.VISIBLE);
            }

        };

        // In the Facebook variant this checkbox decides whether the certificate image is previewed
        // and, in the Post handler, whether it is shared.
        View.OnClickListener fbShareListener = v -> {
            if (cbFbShare != null && cbFbShare.isChecked()) {
                if (ivCertificate != null)
                    ivCertificate.setVisibility(View.VISIBLE);
            } else {
                if (ivCertificate != null)
                    ivCertificate.setVisibility(View.GONE);
            }
        };

        // Tapping the certificate opens a full-screen viewer with the media URL under the "image"
        // extra; it does nothing when there is no media.
        View.OnClickListener certificateImageListener = v -> {
            if (media != null && !media.isEmpty()) {
                Intent intent = new Intent(context, ImageViewerActivity.class);
                intent.putExtra("image", media);
                context.startActivity(intent);
            }
        };

        // Falls back to the placeholder drawable directly when there is no icon URL, since Glide
        // is only asked to load non-empty URLs.
        if (icon != null && !icon.isEmpty()) {
            Glide.with(context)
                    .load(icon)
                    .placeholder(R.drawable.ic_image_placeholder_buzz)
                    .into(ivAward);
        } else {
            ivAward.setImageResource(R.drawable.ic_image_placeholder_buzz);
        }

        if (receiverImage != null && !receiverImage.isEmpty()) {
            Glide.with(context)
                    .load(receiverImage)
                    .placeholder(R.drawable.ic_image_placeholder_buzz)
                    .into(ivReceiverImage);
        } else {
            // With no receiver image URL, GetData fills the view from the receiver's name with
            // size 100.
            GetData._instance.setInitializeUserNameImage(receiverName, ivReceiverImage, 100, context);
        }


        // Cancels only if still showing, so a second tap after dismissal does nothing.
        View.OnClickListener cancelButtonListener = v -> {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        };

        // Fixed copies captured by the ApiCaller; these values are frozen when the dialog is
        // built, while checkbox states are still read at request time.
        String certificateImage = media;
        CheckBox cbIncBadgeFinal = cbIncBadge;
        CheckBox cbCertificateOnlyFinal = cbCertificateOnly;
        String iconFinal = icon;
        String receiverImageFinal = receiverImage;
        String titleFinal = modifiedTitle;

        // Shows the progress dialog before the POST; both callbacks below dismiss it, so it never
        // stays up after a response or error.
        View.OnClickListener shareLinkedInBuzzClick = v -> {
            progressDialog.show();
            HashMap<String, String> headers = new HashMap<>();
            ApiCaller apiCaller = new ApiCaller() {
                @Override
                public String getURL() {
                    String LA_API = "https://portal.example/linkedin_authorize/";
                    return LA_API;
                }

                @Override
                public HashMap<String, Object> getParams() {
                    HashMap<String, Object> params = new HashMap<>();
                    // Certificate-only mode, with a certificate image, sends it as "profile" and
                    // omits image_urn. Otherwise image_urn is the icon when present and "profile"
                    // is the receiver image only when the badge box is checked and the image
                    // exists. Example: badge checked, icon "a", receiver image empty sends
                    // image_urn "a" and no profile.
                    if (certificateImage != null && !certificateImage.isEmpty() && cbCertificateOnlyFinal != null && cbCertificateOnlyFinal.isChecked()) {
                        params.put("profile", certificateImage);
                    } else {
                        if (iconFinal != null && !iconFinal.isEmpty()) {
                            params.put("image_urn", iconFinal);
                        }

                        if (cbIncBadgeFinal != null && cbIncBadgeFinal.isChecked() && receiverImageFinal != null && !receiverImageFinal.isEmpty()) {
                            params.put("profile", receiverImageFinal);
                        }
                    }
                    // A non-blank message is trimmed and appended on a new line. Example: title
                    // "Well done Ana" and input "  Proud!  " give "Well done Ana\nProud!"; a blank
                    // input adds nothing.
                    String titleModified = etCustomMessage != null && !etCustomMessage.getText().toString().trim().isEmpty() ? "\n" + etCustomMessage.getText().toString().trim() :
                            "";
                    params.put("text", titleFinal + titleModified);
                    // Missing preferences send user_id 0 and an empty corporate_id.
                    params.put("user_id", sharedPreferences.getInt("user_id", 0));
                    params.put("device", "mobile");
                    params.put("redirect_url", "https://www.google.com/");
                    params.put("corporate_id", sharedPreferences.getString("font_corporate_id", ""));
                    return params;
                }
            };

            Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiCaller, headers, new SingleApiTaskDelegate() {
                @Override
                public void onTaskCompleted(String json) {
                    // Success needs status true and a non-empty auth_url; then the web view opens
                    // and the sheet closes. Status true with an empty auth_url closes nothing and
                    // shows no toast. A false status, null body or unparsable JSON shows the
                    // generic error toast.
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            boolean status = jsonObject.optBoolean("status");
                            if (status) {
                                String authUrl = jsonObject.optString(AUTH_URL);
                                if (!authUrl.isEmpty()) {
                                    context.startActivity(new Intent(context, LinkedInShareWebViewActivity.class).putExtra("url", authUrl));
                                    if (dialog.isShowing()) {
                                        dialog.cancel();
                                    }
                                }
                            } else {
                                Toast.makeText(context, context.getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, context.getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, context.getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                    // Placed after every branch so the progress dialog is dismissed whatever the
                    // response was.
                    progressDialog.dismiss();
                }

                @Override
                public void onErrorOccured(Exception es) {
                    es.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(context, context.getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        };

        // The handler is fixed once by isFacebookShare. The Facebook path sends [certificate,
        // icon] when the Facebook box is checked, otherwise [icon]; entries are not null-checked
        // before being passed on.
        View.OnClickListener postClickedButton = !isFacebookShare ? shareLinkedInBuzzClick : v -> {
            ArrayList<String> imageList;
            if (cbFbShare.isChecked()) {
                imageList = new ArrayList<>(Arrays.asList(certificateImage, iconFinal));
            } else {
                imageList = new ArrayList<>(Arrays.asList(iconFinal));
            }

            new FacebookSharing(context).getImagesFromUrl(imageList, progressDialog);
        };

        if (btnPost !=null){
            btnPost.setOnClickListener(postClickedButton);
        }
        if (closeIv !=null){
            closeIv.setOnClickListener(cancelButtonListener);
        }
        if (cbIncBadge !=null){
            cbIncBadge.setOnClickListener(onClickListener);
        }
        if (cbCertificateOnly !=null) {
            cbCertificateOnly.setOnClickListener(certificateOnlyListener);
        }
        if (cbFbShare !=null) {
            cbFbShare.setOnClickListener(fbShareListener);
        }
        if (ivCertificate != null) {
            ivCertificate.setOnClickListener(certificateImageListener);
        }
        // Uses the Material container id design_bottom_sheet to force the sheet fully expanded, so
        // the whole preview shows without dragging.
        FrameLayout bottomSheet = dialog.findViewById(com.welneLia.R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();
    }

    // Replaces the first "you" (or the last one when isGiver is true) with the name, unless the title already contains the name.
    public static String replaceOccurrenceOfYouWithName(String title, String receiverSenderName, Boolean isGiver) {
        String updatedTitle;

        // Null or empty titles are returned unchanged, and receiverSenderName is not consulted for
        // them.
        if (title == null || title.isEmpty()) {
            updatedTitle = title;
        } else {
            // receiverSenderName must be non-null here. If the title already contains the name,
            // ignoring case, it is returned unchanged so the name is not inserted twice.
            boolean isResult = title.toLowerCase().contains(receiverSenderName.toLowerCase());
            if (!isGiver) {
                // Matching ignores case and finds "you" even inside longer words. Example:
                // "Congrats to you!" with receiver "Ana" becomes "Congrats to Ana!".
                int occurrenceIndex = title.toLowerCase().indexOf("you");
                if (isResult) {
                    updatedTitle = title;
                } else if (occurrenceIndex != -1) {
                    // The index comes from the lowercased copy but the slices come from the
                    // original, so the text around the match keeps its casing.
                    String beforeOccurrence = title.substring(0, occurrenceIndex);
                    String afterOccurrence = title.substring(occurrenceIndex + "you".length());
                    updatedTitle = beforeOccurrence + receiverSenderName + afterOccurrence;
                } else {
                    updatedTitle = title;
                }
            } else {
                // The giver form replaces the last match. Example: "You thanked Ben, thank you"
                // with giver "Cara" becomes "You thanked Ben, thank Cara".
                int occurrenceIndex = title.toLowerCase().lastIndexOf("you");
                if (isResult) {
                    updatedTitle = title;
                } else if (occurrenceIndex != -1) {
                    String beforeOccurrence = title.substring(0, occurrenceIndex);
                    String afterOccurrence = title.substring(occurrenceIndex + "you".length());
                    updatedTitle = beforeOccurrence + receiverSenderName + afterOccurrence;
                } else {
                    updatedTitle = title;
                }
            }
        }
        return updatedTitle;
    }

}
