/* Stand-in for the Mintegral SDK's video player view: it keeps the player's state, and plays no video. */
package com.mbridge.msdk.nativex.view;

public class MediaViewPlayerView {
    boolean playing;
    boolean loading;
    boolean soundIndicator;
    boolean progressView;
    private boolean paused;

    public void showSoundIndicator(boolean show) {
        soundIndicator = show;
    }

    public void showProgressView(boolean show) {
        progressView = show;
    }

    public boolean halfLoadingViewisVisible() {
        return loading;
    }

    public boolean isPlaying() {
        return playing;
    }

    void pause() {
        paused = playing;
        playing = false;
    }

    void resume() {
        playing = playing || paused;
        paused = false;
    }
}
