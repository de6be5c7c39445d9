/*
 * Lets the user edit an existing newsfeed post: its text, one picture, one audio clip and one
 * video, then uploads the changes and returns the updated post to the calling screen. onCreate
 * reads the post and feature flags from the intent extras, and initView fills the form and wires
 * the click handlers. Picking media follows a fixed chain: a permission request, then
 * onRequestPermissionsResult, then a chooser or recorder, then onActivityResult, then a handler
 * that stores the choice in shared fields (imgBitmap, audioFile, currentVideoPathCompressed, and
 * the audioDel and videoDel flags). editPost reads those fields into a multipart request. On
 * success it sends back the updated NewsfeedData and its list position through setResult, then
 * finishes.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.welneLia.R;
import com.welneLia.RetrofitApiClient.ApiClient;
import com.welneLia.RetrofitApiClient.ApiInterface;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.audiorecording.AudioButtonsClick;
import com.welneLia.audiorecording.AudioRecordDialogBox;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.kotlin.utility.ExoPlayerFullScreen;
import com.welneLia.networkutils.ApiCaller;
import com.welneLia.utils.AppPermissions;
import com.welneLia.utils.FileUtils;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.ZoomViewPager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen state lives in the fields below and is changed only on the main thread, from click
 * handlers and activity callbacks. The Retrofit callback in editPost reads the same fields when
 * the upload finishes.
 */
public class RewardNewsFeedEdit extends AppBaseActivity {

    /**
     * Set by createImageFile just before the camera is launched. onActivityResult reads it for
     * REQUEST_CAMERA, because the camera writes to this file and returns no data Uri.
     */
    private String currentPhotoPath;
    private EditText edtPost;
    private Button btnSubmitPost;
    private ImageView imgAttached;
    private ImageButton imgClear;
    private RelativeLayout imgContainer;
    private ShapeableImageView imgPreview;
    private ImageView imgDelete,audioicon;
    private TextView imgText,videoText,audioText;
    private RelativeLayout videoView, audioView;
    private ZoomViewPager fullScreenImageViewer;
    /**
     * Request code for the video document picker. It must stay distinct from
     * ADD_AUDIO_FROM_STORAGE (1023) and from REQUEST_CAMERA, REQUEST_GALLERY and REQUEST_CROP (0
     * to 2), because onActivityResult dispatches on it.
     */
    private final int UPLOAD_VIDEO = 1024;
    /**
     * The new audio, either recorded in the dialog or picked from storage. When it is non-null,
     * editPost sends it as the audio_file part.
     */
    private File audioFile = null;
    /**
     * When true, the audio delete handler only forgets audioFile. When false, the file was
     * recorded by this screen, so it is also deleted from disk.
     */
    private boolean audioFromStorage = false;
    /**
     * videoUri is what a successful upload writes into the post and the result intent.
     * selectedVideoUri is what the thumbnail and the player use. Both are set together in
     * onActivityResult and cleared together by the new-video delete handler.
     */
    private Uri videoUri = null, selectedVideoUri;
    /**
     * A copy of the chosen picture scaled by ScaleImage with 600. Null means no picture, so
     * bitMapToString sends an empty image field.
     */
    private Bitmap imgBitmap = null;
    /**
     * Index of the post in the caller's list. It is only echoed back in the result intent.
     */
    private int position;
    private NewsfeedData newsfeedData;
    private SharedPreferences prefs;
    /**
     * audioDel and videoDel make editPost send empty base64audio and base64video fields and clear
     * the media on the local post. audioExists blocks reopening the recorder dialog, and
     * videoExists blocks reopening the video picker.
     */
    private boolean isLeaderView = false,audioExists = false,videoExists = false,audioDel = false,videoDel =false;
    private AlertDialog dialog;
    private File pendingFile = null;
    /**
     * Defaults used when the intent extras omit these keys. Media sections are hidden unless
     * enabled, and the picture section is shown.
     */
    private Boolean isVideoOn = false, isAudioOn = false, isImageUploadable = true;
    JSONArray filesArray =  new JSONArray();
    Bundle bundle;
    /**
     * Filesystem path of the picked video that editPost uploads as video_file. Null or empty means
     * no video part is sent.
     */
    private String currentVideoPathCompressed = "";

    /**
     * Receives the post's existing picture from Picasso. It is kept in a field so it stays
     * reachable for the whole load.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Only the first load fills imgBitmap, so a cropped picture chosen before the download
            // completes is not replaced. The preview shows the full bitmap, while the scaled copy
            // is what gets uploaded.
            if (imgBitmap == null) {
                imgBitmap = ScaleImage.getScaledBitmap(bitmap, 600);
                imgPreview.setImageBitmap(bitmap);
                imgAttached.setVisibility(View.INVISIBLE);
                imgPreview.setVisibility(View.VISIBLE);
            }

            // Tapping the preview opens the full-screen pager with this single bitmap and hides
            // the submit button until the viewer is closed.
            imgPreview.setOnClickListener(v -> {
                ArrayList<Object> photos = new ArrayList<>();
                photos.add(bitmap);
                TouchImageAdapter adapter = new TouchImageAdapter(RewardNewsFeedEdit.this, photos);
                fullScreenImageViewer.setAdapter(adapter);
                showTransition();
                findViewById(R.id.image_viewer_enf).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_feed_post).setVisibility(View.GONE);
            });
            // The close button reverses the viewer opening. It is registered on every load, and
            // handleCropResult registers the same behaviour.
            findViewById(R.id.image_viewer_enf).findViewById(R.id.image_pager_close).setOnClickListener(v1 -> {
                showTransition();
                findViewById(R.id.image_viewer_enf).setVisibility(View.GONE);
                findViewById(R.id.btn_feed_post).setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * SetActionBarLogo runs first. The lines after it then hide the logo and show the edit title
     * text instead, so those lines must stay after that call.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView toolbar_logo = toolbar.findViewById(R.id.toolbar_title_img);
        TextView toolbar_text = toolbar.findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this,toolbar_logo,toolbar_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_text.setText(getString(R.string.hobby_edit));
        toolbar_text.setVisibility(View.VISIBLE);
        toolbar_logo.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. setContentView must come before any findViewById call, prefs must be
        // read before the visibility rule below, and videoView and audioView must be assigned
        // before initView, which dereferences both.
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.edit_news_feed);
        setToolbar();
        edtPost = findViewById(R.id.edt_post);
        btnSubmitPost = findViewById(R.id.btn_feed_post);
        imgAttached = findViewById(R.id.image_icon_nf);
        imgClear = findViewById(R.id.btn_remove_image);
        imgContainer = findViewById(R.id.ph_image);
        imgPreview = findViewById(R.id.img_preview_nf);
        imgDelete = findViewById(R.id.delete_button_image);
        imgText = findViewById(R.id.tv_image);
        audioicon = findViewById(R.id.audio_icon_nf);
        videoText = findViewById(R.id.tv_video);
        audioText = findViewById(R.id.tv_audio);
        fullScreenImageViewer = findViewById(R.id.full_screeen_viewpager);

        // The extras are optional. Any missing key leaves the field at its declared default, and a
        // missing data key leaves newsfeedData null, which makes initView do nothing.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.containsKey("data")){
                newsfeedData = (NewsfeedData) bundle.getSerializable("data");
            }
            if(bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }
            if (bundle.containsKey("isLeader")) {
                isLeaderView = bundle.getBoolean("isLeader");
            }
            if (bundle.containsKey("isVideoOn")) {
                isVideoOn = bundle.getBoolean("isVideoOn");
            }
            if (bundle.containsKey("isAudioOn")) {
                isAudioOn = bundle.getBoolean("isAudioOn");
            }
            if(bundle.containsKey("isImageUploadable")) {
                // The fallback true matches the field default, so a present but non-boolean value
                // still leaves the picture section allowed.
                isImageUploadable = bundle.getBoolean("isImageUploadable",true);
            }
        }

        // When the stored corporate id equals "154", the picture container is shown only in leader
        // view; any other id shows it. initView can override this afterwards whenever newsfeedData
        // is present, since it sets the same container from isImageUploadable and isVideoOn.
        if (prefs.getString("font_corporate_id", "").equals("154")) {
            imgContainer.setVisibility(isLeaderView ? View.VISIBLE : View.GONE);
        } else {
            imgContainer.setVisibility(View.VISIBLE);
        }

        // A non-cancelable progress dialog built once here. editPost shows it and dismisses it on
        // every response or failure path.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_loading);
        dialog = builder.create();

        videoView = findViewById(R.id.ph_video);
        audioView = findViewById(R.id.ph_audio);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        onBackPressed();
        return true;
    }

    private void initView() {
        // With no post data nothing is filled or wired, so the submit button has no click handler
        // at all.
        if (newsfeedData != null) {
            edtPost.setText(newsfeedData.getCustomMessage());

            if (newsfeedData.getBuzzImage() != null && !newsfeedData.getBuzzImage().isEmpty()) {
                // Picasso serves from its cache or else from the network. On a failure
                // onBitmapFailed runs and does nothing, so the preview stays as it was while the
                // delete button is still shown.
                Picasso.get().load(newsfeedData.getBuzzImage()).placeholder(R.drawable.dafault_banner_list_item).into(target);
                imgDelete.setVisibility(View.VISIBLE);
                imgText.setText(getResources().getString(R.string.update_picture));
            } else {
                imgDelete.setVisibility(View.GONE);
                imgText.setText(getResources().getString(R.string.add_picture));
                imgPreview.setVisibility(View.GONE);
                imgAttached.setVisibility(View.VISIBLE);
            }

            // Removing the picture clears imgBitmap so the next submit sends an empty image
            // string. It also drops the preview click handler so the old bitmap can no longer open
            // in the viewer.
            imgDelete.setOnClickListener(view -> {
                imgBitmap = null;

                imgPreview.setVisibility(View.GONE);

                imgAttached.setVisibility(View.VISIBLE);

                imgDelete.setVisibility(View.GONE);

                imgText.setText(getResources().getString(R.string.add_picture));

                imgPreview.setOnClickListener(null);
            });

            if(!isAudioOn){
                audioView.setVisibility(View.GONE);
            }else{
                audioView.setVisibility(View.VISIBLE);
            }

            // The picture container is set from isImageUploadable first. The video branch below
            // then forces it visible whenever video is enabled, even when pictures are not
            // uploadable.
            if(isImageUploadable){
                imgContainer.setVisibility(View.VISIBLE);
            }else{
                imgContainer.setVisibility(View.GONE);
            }
            if (!isVideoOn) {
                videoView.setVisibility(View.GONE);
            } else {
                videoView.setVisibility(View.VISIBLE);
                imgContainer.setVisibility(View.VISIBLE);
            }

            // Runs after the audio section visibility is set, so a post that already has audio is
            // shown even when audio is turned off.
            loadAudioView();

            // Marks the audio as removed so editPost sends an empty base64audio field. A recorded
            // file is deleted from disk, while a picked file is left alone. The instance and URL
            // are nulled so isAudioAlreadyPresent turns false, unless new audio is added.
            audioView.findViewById(R.id.delete_button_audio).setOnClickListener(v -> {
                audioExists = false;
                audioDel = true;
                if (audioFile != null && !audioFromStorage && audioFile.delete()) {
                    Log.d("#data", "Deleted File");
                }
                audioFile = null;
                newsfeedData.setAudioInstance(null);
                newsfeedData.setAudioURL(null);
                audioView.findViewById(R.id.delete_button_audio).setVisibility(View.GONE);
                audioicon.setImageResource(R.drawable.ic_audio_nf);
                audioText.setText(getResources().getString(R.string.add_audio));
            });

            // With audio present, reqPerms(false) leads to request code 114, which plays it in
            // AudioRecorderViewDialog. Otherwise initializeAudioRecorder leads through 112 or 113
            // to the add-audio menu.
            audioView.setOnClickListener(v -> {
                if (isAudioAlreadyPresent()) {
                    reqPerms(false);
                } else {
                    initializeAudioRecorder();
                }
            });

            // isVideoAlreadyPresent may copy the video URL into the video instance as a side
            // effect. The Glide load below relies on getVideoInstance being non-null afterwards.
            if (isVideoAlreadyPresent()) {
                Log.d("#data", "presentV");
                videoView.setVisibility(View.VISIBLE);
                videoView.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
                videoView.findViewById(R.id.video_icon_nf).setVisibility(View.INVISIBLE);
                videoView.findViewById(R.id.video_layout).setVisibility(View.VISIBLE);
                videoText.setText(R.string.update_video);
                // Uses the frame at 1000 microseconds into the video as the thumbnail, loaded from
                // the instance's string form.
                RequestOptions requestOptions = new RequestOptions().frame(1000);
                Glide.with(this).asBitmap()
                        .centerCrop()
                        .apply(requestOptions)
                        .placeholder(R.drawable.place_holder_default).load(newsfeedData.getVideoInstance().toString())
                        .into((ImageView) videoView.findViewById(R.id.video_thumbnail_icon));

                // Tapping an existing video requests permission code 912, whose result handler
                // opens ExoPlayerFullScreen for the current video instance.
                videoView.setOnClickListener(view1 -> {
                    reqPerms(true);
                });
                // Removing the original video sets videoDel so editPost sends an empty base64video
                // field. The tap is then rebound to the picker flow, and the instance on
                // newsfeedData is kept until a successful upload clears it.
                videoView.findViewById(R.id.delete_button).setOnClickListener(v -> {
                    videoDel = true;
                    currentVideoPathCompressed = null;
                    videoView.setOnClickListener(view1 -> {
                        initializeVideoRecorder();
                    });
                    videoView.findViewById(R.id.delete_button).setVisibility(View.GONE);
                    videoView.findViewById(R.id.video_layout).setVisibility(View.GONE);
                    selectedVideoUri = null;
                    videoView.findViewById(R.id.video_icon_nf).setVisibility(View.VISIBLE);
                    videoText.setText(getResources().getString(R.string.add_video));
                });
            } else {
                Log.d("#data", "!presentV");
                videoView.setOnClickListener(v -> initializeVideoRecorder());
            }

            imgAttached.setOnClickListener(view -> selectImage());

            // Text is required: blank or whitespace-only input shows a toast and sends nothing.
            // The picture is encoded at tap time, so later changes are not in this request.
            btnSubmitPost.setOnClickListener(view -> {
                if (!edtPost.getText().toString().trim().isEmpty()) {
                    editPost(String.valueOf(newsfeedData.getId()), edtPost.getText().toString().trim(), bitMapToString());
                } else {
                    Toast.makeText(RewardNewsFeedEdit.this, R.string.please_enter_buzz_data, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Only switches the audio section to its filled state; it never resets it. Reset happens in
     * the audio delete handler.
     */
    private void loadAudioView() {
        if (isAudioAlreadyPresent()) {
            audioView.setVisibility(View.VISIBLE);
            audioView.findViewById(R.id.delete_button_audio).setVisibility(View.VISIBLE);
            audioText.setText(R.string.update_audio);
            audioicon.setImageResource(R.drawable.ic_audio_active_nf);
        }
    }

    /**
     * Asks for the permissions needed to play existing media. Video uses code 912 and audio uses
     * code 114. On Android 13 and later it asks for READ_MEDIA_VIDEO or RECORD_AUDIO; earlier
     * versions ask for storage permissions instead. Below Android 6, or while finishing, no
     * request is made, so no playback starts.
     */
    private void reqPerms(Boolean isVideo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(isVideo) {
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 912);
                }else {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 114);
                }
            } else {
                if(isVideo) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 912);
                } else {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 114);
                }
            }
        }
    }

    /**
     * Returns an empty string when no picture is set. That empty value is what editPost puts in
     * the image field.
     */
    private String bitMapToString() {
        if (imgBitmap != null) {
            return ScaleImage.bitMapToString(imgBitmap, 600);
        }
        return "";
    }

    private void editPost(String newsFeedId, String content, String encodedImage) {
        // The dialog is shown before the request is built, and each branch of the callback
        // dismisses it.
        dialog.show();

        File file=null;
        // A new video path exists only after a successful pick in onActivityResult. Deleting that
        // video sets the path back to null, so no video_file part is sent.
        if (currentVideoPathCompressed != null && !currentVideoPathCompressed.isEmpty()) {
            file = new File(currentVideoPathCompressed);
        }
        MultipartBody.Part videoPart = null;
        if (file != null) {
            videoPart = MultipartBody.Part.createFormData("video_file",
                    "video.mp4",RequestBody.create(file, MediaType.parse("multipart/form-data")));
        } else {
            // Without a new file, a part named "_" with an empty body is sent, so the call always
            // gets both a video and an audio part.
            videoPart =  MultipartBody.Part.createFormData("_","_",
                    RequestBody.create("", MediaType.parse("multipart/form-data")));
        }
        MultipartBody.Part audioPart = null;
        if (audioFile != null) {
            audioPart = MultipartBody.Part.createFormData("audio_file",
                    "audio.wav",RequestBody.create(audioFile, MediaType.parse("multipart/form-data")));
        } else {
            audioPart =  MultipartBody.Part.createFormData("_","_",
                    RequestBody.create("", MediaType.parse("multipart/form-data")));
        }

        // Text fields of the request. Example: with the audio deleted and the video unchanged, the
        // map holds custom_message, newsfeed_id, image and base64audio="" — four fields.
        HashMap<String,String> map = new HashMap<>();
        map.put("custom_message",content);
        map.put("newsfeed_id",newsFeedId);
        map.put("image",encodedImage);
        if(audioDel){
            map.put("base64audio","");
        }
        if(videoDel){
            map.put("base64video","");
        }

        // Each text field becomes its own RequestBody with a form-urlencoded media type, keyed by
        // the same name, for the call's part map.
        HashMap<String,RequestBody> mapped = new HashMap<>();
        for(Map.Entry<String,String> entry : map.entrySet()) {
            RequestBody obj = RequestBody.create(entry.getValue(),MediaType.parse("application/x-www-form-urlencoded"));
            mapped.put(entry.getKey(),obj);
        }

        ApiInterface apiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface.class);
        // The auth token comes from preferences and is an empty string if none is stored.
        Call<JsonElement> call = apiInterface.editBuzzPost(prefs.getString("authentication_token", ""),
                mapped, videoPart, audioPart);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-2xx reply or a finishing activity just closes the progress dialog. No
                // toast is shown and the screen stays open.
                if (!response.isSuccessful() || isFinishing()) {
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();

                try {
                    // The Gson tree is written back to a string and parsed again with org.json.
                    // The reply must have success true and a buzz object before the local post is
                    // changed.
                    String data = new Gson().toJson(response.body());
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                        if (jsonObject.has("buzz")) {
                            JSONObject buzz = jsonObject.getJSONObject("buzz");
                            newsfeedData.setCustomMessage(buzz.getString("custom_message"));

                            // The local post is updated to match what was uploaded. New audio
                            // becomes the instance and its URL is cleared. Otherwise, only an
                            // explicit delete clears the instance, the URL and the hobby URL.
                            if(audioFile!=null && audioFile.exists()){
                                newsfeedData.setAudioInstance(audioFile);
                                newsfeedData.setAudioURL(null);
                            }
                            else if(audioDel){
                                newsfeedData.setAudioInstance(null);
                                newsfeedData.setAudioURL(null);
                                newsfeedData.setHobbyAudioURL(null);
                            }

                            // A newly picked video works the same way: its Uri string becomes the
                            // instance. A delete with no new pick clears all three video fields.
                            if(videoUri != null){
                                newsfeedData.setVideoInstance(videoUri.toString());
                                newsfeedData.setVideoURL(null);
                            }
                            else if(videoDel){
                                newsfeedData.setVideoInstance(null);
                                newsfeedData.setVideoURL(null);
                                newsfeedData.setHobbyVideoURL(null);
                            }

                            // buzz_image is read from the top level of the reply, not from the
                            // buzz object, and only when present.
                            if (jsonObject.has("buzz_image"))
                                newsfeedData.setBuzzImage(jsonObject.getString("buzz_image"));
                            if(jsonObject.has("custom_message"))
                                newsfeedData.setCustomMessage(buzz.getString("custom_message"));
                            // The caller receives the updated post, its original position and,
                            // when a new video was picked, that video's Uri string. This screen
                            // then closes.
                            Intent intent = new Intent();
                            intent.putExtra("result", newsfeedData);
                            intent.putExtra("position",position);
                            if(videoUri != null)
                                intent.putExtra("videoUri",videoUri.toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(RewardNewsFeedEdit.this, R.string.unable_to_edit, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RewardNewsFeedEdit.this, R.string.unable_to_edit, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Also reached after the failure toasts and after a JSON parse error, so the
                // dialog is always closed on this path.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network or conversion failure the dialog is closed and a toast shown, but
                // only while the activity is still alive.
                if (!isFinishing()) {
                    dialog.dismiss();
                    Toast.makeText(RewardNewsFeedEdit.this, R.string.unable_to_edit, Toast.LENGTH_SHORT).show();
                }
                Log.d("#DATA", t.toString());
            }
        });
    }

    /**
     * An ApiCaller request with fluent setters that each return this, so they can be chained.
     * getParams always sends asset_type "video" and sends file only when files is non-empty.
     * setFiles must be called before getParams, because files is read without a null check.
     */
    class ApiAudioVideoEdit extends ApiCaller {

        String newsFeedId;
        String content;
        String encodedImage;
        String files;

        ApiAudioVideoEdit setEncodedImage(String encodedImage) {
            this.encodedImage = encodedImage;
            return this;
        }

        ApiAudioVideoEdit setNewsFeedId(String newsFeedId) {
            this.newsFeedId = newsFeedId;
            return this;
        }

        ApiAudioVideoEdit setContent(String content) {
            this.content = content;
            return this;
        }
        ApiAudioVideoEdit setFiles(String files) {
            this.files = files;
            return this;
        }

        @Override
        public String getURL() {
            // A relative path; the base address is supplied by ApiCaller.
            return "api/v1/newsfeed_upload_attachment";
        }

        @Override
        public HashMap<String, Object> getParams() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("newsfeed_id", newsFeedId);
            params.put("asset_type", "video");
            if(!files.isEmpty())
                params.put("file", files);
            return params;
        }


    }

    @Override
    public void onRequestPermissionsResult(int REQUEST_CODE, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(REQUEST_CODE, permissions, grantResults);
        // The grant array follows PERMISSIONS: index 0 is the camera and index 1 is read storage.
        // With both granted, the option saved in userChosenTask is resumed.
        if (REQUEST_CODE == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                boolean allowedCam = true;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    allowedCam = false;
                    Toast.makeText(this, getResources().getString(R.string.permission_camera_access), Toast.LENGTH_SHORT).show();
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    allowedCam = false;
                    Toast.makeText(this, getResources().getString(R.string.permission_image_storage_access), Toast.LENGTH_SHORT).show();
                } else if (allowedCam) {
                    // These strings must match the values that selectImage stores in
                    // userChosenTask; any other value resumes nothing.
                    if (userChosenTask.equals("Take Photo")) {
                        cameraIntent();
                    } else if (userChosenTask.equals("Choose from Gallery")) {
                        galleryIntent();
                    }
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // Request 124 asks for the camera only, so granting it goes straight to the capture
        // intent.
        if (REQUEST_CODE == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraIntent();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }

        // Request 112 asks for the microphone and write storage together. Both must be granted to
        // open the add-audio menu; otherwise a toast names each missing permission.
        if(REQUEST_CODE == 112) {
            if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                doRecordAudio();
                return;
            }
            if (grantResults.length > 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.cannot_record_without_microphone_access, Toast.LENGTH_SHORT).show();
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.cannot_store_recorded_file_without_storage_access, Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
        } else if (REQUEST_CODE == 111) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doRecordVideo();
                return;
            }
            Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
        } else if (REQUEST_CODE == 113) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doRecordAudio();
                return;
            }
            Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
        } else if (REQUEST_CODE == 331) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doRecordVideo();
                return;
            }
            Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
        } else if (REQUEST_CODE == 912) {
            Intent intent = new Intent(this, ExoPlayerFullScreen.class);
            intent.putExtra("videoUri", newsfeedData.getVideoInstance().toString());
            startActivity(intent);
        } else if (REQUEST_CODE == 114) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AudioRecorderViewDialog dialog = AudioRecorderViewDialog.getInstance(newsfeedData.getAudioInstance(),false);
                dialog.show(getSupportFragmentManager(), "AUDIO");
            } else {
                Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the system document picker for any video, with read, write and persistable grants on
     * the returned Uri. It does nothing while a newly picked video is still attached
     * (videoExists). The result arrives in onActivityResult under UPLOAD_VIDEO.
     */
    private void doRecordVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        if (!videoExists) {
            startActivityForResult(Intent.createChooser(intent, "Choose Video"), UPLOAD_VIDEO);
        }
    }

    /**
     * Shows the recording dialog. Its add callback stores the recorded file as the new audio, and
     * cancel just clears audioExists. The dialog is shown only when no new audio has been added
     * yet.
     */
    private void doRecordAudioFromMic() {
        FragmentManager manager = getSupportFragmentManager();
        AudioRecordDialogBox dialog = AudioRecordDialogBox.getInstance(new AudioButtonsClick() {
            @Override
            public void onAddClicked(File file) {
                // Only a file that exists on disk is accepted. audioFromStorage is set false so
                // that deleting this audio later also deletes the recording.
                if(file.exists()) {
                    audioFile = file;
                    audioFromStorage = false;
                    if (audioFile != null) {
                        Log.d("#data", "finally");
                        audioExists = true;
                        audioDel =false;
                        audioView.setVisibility(View.VISIBLE);
                        audioView.findViewById(R.id.delete_button_audio).setVisibility(View.VISIBLE);
                        audioText.setText(R.string.update_audio);
                        audioicon.setImageResource(R.drawable.ic_audio_active_nf);
                    }
                }
            }

            @Override
            public void onCancelClicked() {
                audioExists = false;
            }
        });
        if (!audioExists)
        dialog.show(manager, "TAG");
    }

    /**
     * Remembers which option the user picked, so onRequestPermissionsResult can resume it after a
     * permission prompt.
     */
    private String userChosenTask;
    private final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    /**
     * Asked together under request code 123. Their order sets the grantResults indexes that
     * onRequestPermissionsResult reads.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Items are matched by their label text. On Android 13 and later the camera needs only CAMERA,
     * and the gallery needs no prompt. Earlier versions request both camera and storage for either
     * option. When a request is sent, the action resumes from the permission callback instead of
     * here.
     */
    private void selectImage() {
        final CharSequence[] items = {getResources().getString(R.string.rewardNewsFeed_takePhoto), getResources().getString(R.string.rewardNewsFeed_chooseGallary), getResources().getString(R.string.rewardNewsFeed_cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addPhoto);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getResources().getString(R.string.rewardNewsFeed_takePhoto))) {
                userChosenTask = "Take Photo";
                boolean result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = checkCameraPermission();
                } else {
                    result = checkPermission();
                }
                if (result) {
                    cameraIntent();
                }
                dialog.dismiss();
            } else if (items[item].equals(getResources().getString(R.string.rewardNewsFeed_chooseGallary))) {
                userChosenTask = "Choose from Gallery";
                boolean result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = true;
                } else {
                    result = checkPermission();
                }
                if (result)
                    galleryIntent();
                dialog.dismiss();
            } else if (items[item].equals(getResources().getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Offers recording or picking an audio file, matched by label text. Picking needs no prompt on
     * Android 13 and later; earlier versions go through checkPermission, whose callback only
     * resumes the picture options.
     */
    public void doRecordAudio() {
        ArrayList<CharSequence> list = new ArrayList<>();
        list.add(getResources().getString(R.string.rewardNewsFeed_recordAudio));
        list.add(getResources().getString(R.string.rewardNewsFeed_chooseFromFiles));
        list.add(getResources().getString(R.string.rewardNewsFeed_cancel));
        CharSequence[] items = list.toArray(new CharSequence[0]);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.rewardNewsFeed_addAudio);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.rewardNewsFeed_recordAudio))) {
                userChosenTask = "Record Audio";
                doRecordAudioFromMic();
            } else if (items[item].equals(getString(R.string.rewardNewsFeed_chooseFromFiles))) {
                userChosenTask = "Choose from Files";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    audioFromFilesIntent();
                } else if (checkPermission()) {
                    audioFromFilesIntent();
                }
            } else if (items[item].equals(getString(R.string.rewardNewsFeed_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private final int ADD_AUDIO_FROM_STORAGE = 1023;

    /**
     * The picked audio comes back to onActivityResult under ADD_AUDIO_FROM_STORAGE and is handled
     * by addAudio.
     */
    private void audioFromFilesIntent() {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), ADD_AUDIO_FROM_STORAGE);
    }

    private final int REQUEST_CAMERA = 0, REQUEST_GALLERY = 1, REQUEST_CROP = 2;

    /**
     * The picked picture comes back under REQUEST_GALLERY and is sent to performCrop.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY);
    }

    /**
     * Runs only when a camera app can handle the intent. The photo is written to a file from
     * createImageFile, shared through a FileProvider Uri whose authority must match the provider
     * the app declares. If file creation fails, nothing is launched.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Creates a new empty file in the app's external pictures directory. Its name is "JPEG_" plus
     * a yyyyMMdd_HHmmss stamp and "_", with random digits added by createTempFile before ".jpg".
     * The file path is saved for the camera result.
     */
    private File createImageFile() throws IOException {
        //Timestamp for photo file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        //Creating file
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera result carries no data Uri, so the file saved in currentPhotoPath
                    // is cropped instead.
                    performCrop(Uri.fromFile(new File(currentPhotoPath)));
                    break;
                case REQUEST_GALLERY:
                    performCrop(data.getData());
                    break;
                case REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case ADD_AUDIO_FROM_STORAGE:
                    addAudio(data);
                    break;
                case UPLOAD_VIDEO:
                    if (data != null) {
                        selectedVideoUri = data.getData();
                        videoUri = selectedVideoUri;
                        // Size check with integer division. Example: 150,000,000 bytes gives
                        // 150000 KB, then 150 MB, which is over 100 and is rejected. 100,999,999
                        // bytes gives 100 MB and passes. An unresolved path gives an empty File of
                        // length 0, which passes.
                        String videoSelectedUrl = FileUtils.getPath(this, selectedVideoUri);
                        File videoFile = new File(videoSelectedUrl != null ? videoSelectedUrl : "");
                        long fileSizeInKB = videoFile.length() / 1000;
                        long fileSizeInMB = fileSizeInKB / 1000;
                        if (fileSizeInMB > 100) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(R.string.video_size_too_big);
                            builder.setMessage(R.string.video_maximum_size_100MB_exceed);
                            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                            });
                            AlertDialog dialog = builder.create();
                            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            dialog.show();
                            return;
                        }
                        getSupportFragmentManager();
                        // The resolved path is the file editPost uploads. When it cannot be
                        // resolved, the video section is left unchanged.
                        currentVideoPathCompressed = FileUtils.getPath(this, selectedVideoUri);
                        if (currentVideoPathCompressed != null) {
                            videoDel =false;
                            videoExists = true;
                            videoView.setVisibility(View.VISIBLE);
                            videoView.findViewById(R.id.video_icon_nf).setVisibility(View.INVISIBLE);
                            videoView.findViewById(R.id.video_layout).setVisibility(View.VISIBLE);
                            videoText.setText(R.string.update_video);
                            Glide.with(this).asBitmap()
                                    .centerCrop()
                                    .load(selectedVideoUri)
                                    .into((ImageView) videoView.findViewById(R.id.video_thumbnail_icon));
                            videoView.findViewById(R.id.delete_button).setVisibility(View.VISIBLE);
                            // Removing a newly picked video clears both Uris and the path, and
                            // sets videoDel so the next submit tells the server to drop the video.
                            // The tap is then rebound to the picker flow.
                            videoView.findViewById(R.id.delete_button).setOnClickListener(view12 -> {
                                videoExists = false;
                                videoDel =true;
                                selectedVideoUri = null;
                                currentVideoPathCompressed = null;
                                videoUri = null;
                                videoView.findViewById(R.id.delete_button).setVisibility(View.GONE);
                                videoView.findViewById(R.id.video_layout).setVisibility(View.GONE);
                                videoView.findViewById(R.id.video_icon_nf).setVisibility(View.VISIBLE);
                                videoText.setText(getResources().getString(R.string.add_video));
                                videoView.setOnClickListener(view13 -> {
                                    initializeVideoRecorder();
                                });
                            });
                            // Plays the picked video, passing the Uri object itself as the extra.
                            // The 912 path passes a string instead.
                            videoView.setOnClickListener(view1 -> {
                                Intent intent = new Intent(this, ExoPlayerFullScreen.class);
                                intent.putExtra("videoUri", selectedVideoUri);
                                startActivity(intent);
                            });
                        }
                    }
                    break;
                default:
                    selectImage();
                    break;
            }
        }
    }

    /**
     * Rejects files over 50 MB, using the same integer division as the video check. Otherwise it
     * opens the crop screen with guidelines on, flip and rotation disabled, and no padding around
     * the first crop window. The result arrives under REQUEST_CROP.
     */
    private void performCrop(Uri picUri) {
        if (picUri == null)
            return;
        String imageSelectedPath = FileUtils.getPath(this, picUri);
        File imageSelectedFile = new File(imageSelectedPath != null ? imageSelectedPath : "");
        long fileSizeInKB = imageSelectedFile.length() / 1000;
        long fileSizeInMB = fileSizeInKB / 1000;
        if (fileSizeInMB > 50) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.image_size_too_big);
            builder.setMessage(R.string.image_maximum_size_50MB_exceed);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
            return;
        }
        Intent cropIntent = CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON).setBorderLineColor(Color.BLACK).setGuidelinesColor(Color.TRANSPARENT).setInitialCropWindowPaddingRatio(0).setAllowFlipping(false).setAllowRotation(false).setBorderLineThickness(getResources().getDimensionPixelSize(R.dimen.feed_item_border_width)).getIntent(this);
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * Loads the cropped picture from the Uri returned by the crop screen; a read error leaves the
     * form unchanged. The full-size bitmap goes to the full-screen viewer, while the copy scaled
     * with 600 is previewed and later uploaded.
     */
    private void handleCropResult(Intent data) {
        Bitmap bitmap = null;
        Uri uri = CropImage.getActivityResult(data).getUri();
        if (uri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap != null) {
            imgDelete.setVisibility(View.VISIBLE);
            imgText.setText(R.string.update_picture);

            Bitmap finalBitmap = bitmap;
            imgPreview.setVisibility(View.VISIBLE);
            imgBitmap = ScaleImage.getScaledBitmap(bitmap, 600);
            imgPreview.setImageBitmap(imgBitmap);
            imgAttached.setVisibility(View.INVISIBLE);
            imgPreview.setOnClickListener(v -> {
                ArrayList<Object> photos = new ArrayList<>();
                photos.add(finalBitmap);
                TouchImageAdapter adapter = new TouchImageAdapter(this, photos);
                fullScreenImageViewer.setAdapter(adapter);
                showTransition();
                findViewById(R.id.image_viewer_enf).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_feed_post).setVisibility(View.GONE);
            });
            findViewById(R.id.image_viewer_enf).findViewById(R.id.image_pager_close).setOnClickListener(v -> {
                showTransition();
                findViewById(R.id.image_viewer_enf).setVisibility(View.GONE);
                findViewById(R.id.btn_feed_post).setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Returns true below Android 6 or when camera and read storage are already granted. Otherwise
     * it sends request 123 and returns false, and the callback resumes userChosenTask.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern for the camera alone under request 124; used for taking photos on Android 13
     * and later.
     */
    private boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                return false;
            }
        }
        return true;
    }

    /**
     * True in four cases: both instance and URL are set; only a non-empty instance is set; only a
     * URL is set, in which case the URL is copied into the instance; or neither is set but a new
     * audioFile exists, in which case the file becomes the instance. Example: instance null and a
     * non-empty URL returns true and fills the instance.
     */
    private boolean isAudioAlreadyPresent() {
        if((newsfeedData.getAudioInstance()!=null && newsfeedData.getAudioURL()!=null &&
                !newsfeedData.getAudioURL().isEmpty())){
            return true;
        }
        else if(newsfeedData.getAudioInstance() != null && !newsfeedData.getAudioInstance().toString().isEmpty()
                && (newsfeedData.getAudioURL() == null || newsfeedData.getAudioURL().isEmpty())){
            return true;
        }
        else if(newsfeedData.getAudioInstance() == null && (newsfeedData.getAudioURL()!=null &&
                !newsfeedData.getAudioURL().isEmpty())){
            newsfeedData.setAudioInstance(newsfeedData.getAudioURL());
            return true;
        }else if(audioFile!=null){
            newsfeedData.setAudioInstance(audioFile);
            return true;
        }

        return false;
    }

    /**
     * A null instance with a non-empty URL copies the URL into the instance and returns true. Any
     * non-null instance counts as present, even an empty one.
     */
    private boolean isVideoAlreadyPresent() {
        if(newsfeedData.getVideoInstance() == null){
            if((newsfeedData.getVideoURL()!=null && !newsfeedData.getVideoURL().isEmpty())){
                newsfeedData.setVideoInstance(newsfeedData.getVideoURL());
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Android 13 and later asks for the microphone only (113); earlier versions also ask for write
     * storage (112). Both codes open the add-audio menu once granted.
     */
    private void initializeAudioRecorder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 113);
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        }
    }

    /**
     * The size limit is 20 MB, computed with the same integer division. The local audioFile
     * shadows the field, so this.audioFile is what editPost uploads. audioFromStorage is set true,
     * so deleting this audio later never removes the picked file.
     */
    public void addAudio(Intent data) {
        Uri audioSelectedFileUri = data.getData();
        if (audioSelectedFileUri == null)
            return;

        String audioFilePath = FileUtils.getPath(this, audioSelectedFileUri);
        if (audioFilePath == null)
            return;
        File audioFile = new File(audioFilePath);
        long fileSizeInKB = audioFile.length() / 1000;
        long fileSizeInMB = fileSizeInKB / 1000;
        if (fileSizeInMB > 20) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.audio_size_too_big);
            builder.setMessage(R.string.audio_maximum_size_20MB_exceed);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
            return;
        }
        try {
            if(audioFile.exists()) {
                this.audioFile = audioFile;
                audioFromStorage = true;
                Log.d("#data", "finally");
                audioExists = true;
                audioDel = false;
                audioView.setVisibility(View.VISIBLE);
                audioView.findViewById(R.id.delete_button_audio).setVisibility(View.VISIBLE);
                audioText.setText(R.string.update_audio);
                audioicon.setImageResource(R.drawable.ic_audio_active_nf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android 13 and later, and versions below 6, ask for READ_MEDIA_VIDEO under 331; Android 6 to
     * 12 ask for READ_EXTERNAL_STORAGE under 111. Both codes open the same video picker.
     */
    private void initializeVideoRecorder() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, 331);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
        }
    }

    /**
     * Must run before the viewer's visibility changes, so the change slides in or out from the
     * bottom over 200 ms inside the screen's parent layout.
     */
    private void showTransition() {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(200);
        transition.addTarget(R.id.image_viewer_enf);
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.edit_nf_parent), transition);
    }

    @Override
    public void onBackPressed() {
        if (findViewById(R.id.image_viewer_enf).getVisibility() == View.VISIBLE) {
            showTransition();
            findViewById(R.id.image_viewer_enf).setVisibility(View.GONE);
            findViewById(R.id.btn_feed_post).setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
