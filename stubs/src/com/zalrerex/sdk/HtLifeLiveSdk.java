// Stand-in for the live-room SDK com.zalrerex.sdk (HtLifeLiveSdk, not served here). The live
// platform's stream and its H5 layer cannot be reached here.
package com.zalrerex.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One live room at a time. enterRoom keeps the viewer token and makes the room's video view
 * (here a dark frame naming the room's state); the status is "start" while a room with a token is
 * entered and "stop" once it is left. Links the room's H5 layer opens (goods cards: buy now,
 * product page, add to cart) reach the host through {@link LiveListener#onLinkClick}.
 */
public class HtLifeLiveSdk {

    public static final String STATUS_START = "start";
    public static final String STATUS_STOP = "stop";

    private static final HtLifeLiveSdk INSTANCE = new HtLifeLiveSdk();

    public interface LiveListener {
        void onLinkClick(String url);

        void onLiveStatus(String status);
    }

    private String token;
    private String initLiveStatus = STATUS_STOP;
    private boolean playing;
    private FrameLayout videoView;
    private TextView stateText;
    private LiveListener listener;

    private HtLifeLiveSdk() {
    }

    public static HtLifeLiveSdk getInstance() {
        return INSTANCE;
    }

    /** Enters the room of the viewer token and returns its video view (not yet attached). */
    public ViewGroup enterRoom(Context context, String token, LiveListener listener) {
        this.token = token;
        this.listener = listener;
        if (videoView != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        videoView = new FrameLayout(context);
        videoView.setBackgroundColor(Color.parseColor("#222222"));
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        stateText.setGravity(Gravity.CENTER);
        videoView.addView(stateText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setStatus(token != null && !token.isEmpty() ? STATUS_START : STATUS_STOP);
        playing = STATUS_START.equals(initLiveStatus);
        showState();
        return videoView;
    }

    public String getToken() {
        return token;
    }

    /** "start" while the entered room is on air, "stop" otherwise. */
    public String getInitLiveStatus() {
        return initLiveStatus;
    }

    public ViewGroup getVideoView() {
        return videoView;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Resumes playback of the entered room (after its view moved or the host came back). */
    public void onResume() {
        playing = videoView != null && STATUS_START.equals(initLiveStatus);
        showState();
    }

    public void onPause() {
        playing = false;
        showState();
    }

    /** A link tapped in the room's H5 layer; passed on to the host. */
    public void clickLink(String url) {
        if (listener != null && url != null) {
            listener.onLinkClick(url);
        }
    }

    /** Leaves the room: playback stops and the view is detached. */
    public void exitRoom() {
        playing = false;
        setStatus(STATUS_STOP);
        if (videoView != null && videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        videoView = null;
        stateText = null;
        listener = null;
        token = null;
    }

    private void setStatus(String status) {
        boolean changed = !status.equals(initLiveStatus);
        initLiveStatus = status;
        if (changed && listener != null) {
            listener.onLiveStatus(status);
        }
    }

    private void showState() {
        if (stateText != null) {
            stateText.setText(playing ? "直播中" : (STATUS_STOP.equals(initLiveStatus) ? "直播已结束" : "已暂停"));
        }
    }
}
