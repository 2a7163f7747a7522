/*
 * Routes clicks from the player screen's controls to their PlayerFragment, using the action code
 * fixed at construction. It reads and writes the fragment's public state directly. Full-screen
 * changes flip isFullScreen and post a FullScreenEvent on the default EventBus. Retry and
 * play/pause drive the ExoPlayer and update the retry button, progress bar and play icon. The info
 * action builds a dialog in the shared utils.DialogHolder slot listing the video resolution and
 * audio format. It does so only once playback is requested and a video format is known.
 */
package app.player.fragments;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import com.altavel.www.R;

import java.util.Objects;

import listeners.InfoDialogClickListener;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerControlListener implements View.OnClickListener {
    /**
     * The code is fixed per button; any value outside 0 to 3 falls through to the info dialog.
     */
    public final int action;
    public final PlayerFragment playerFragment;

    public PlayerControlListener(PlayerFragment playerFragment, int action) {
        this.action = action;
        this.playerFragment = playerFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Back: leave full screen, else finish activity
                if (playerFragment.isFullScreen){
                    playerFragment.isFullScreen = false;
                    events.FullScreenEvent event = new events.FullScreenEvent();
                    event.fullScreen = false;
                    // Full-screen changes leave this class only through this event; no layout is
                    // changed here.
                    EventBus.getDefault().post(event);
                } else {
                    if (playerFragment.getActivity() != null) {
                        // getActivity is null when the fragment is detached, and then the click
                        // does nothing.
                        playerFragment.getActivity().finish();
                    }
                }
                break;

            case 1: // Toggle fullscreen
                // The flag is flipped and its new value posted, so repeated clicks alternate true,
                // false, true.
                if (playerFragment.isFullScreen){
                    playerFragment.isFullScreen = false;
                    events.FullScreenEvent event = new events.FullScreenEvent();
                    event.fullScreen = false;
                    EventBus.getDefault().post(event);
                }else {
                    playerFragment.isFullScreen = true;
                    events.FullScreenEvent event = new events.FullScreenEvent();
                    event.fullScreen = true;
                    EventBus.getDefault().post(event);
                }
                break;

            case 2: // Retry
                // The retry button is swapped for the progress bar before the source is rebuilt.
                playerFragment.retryButton.setVisibility(View.GONE);
                playerFragment.progressBar.setVisibility(View.VISIBLE);
                // A fresh source is built from the fragment's streamUrl through createMediaSource.
                // prepare is then called again, because an ExoPlayer that failed stays idle until
                // prepared.
                playerFragment.player.setMediaSource(playerFragment.createMediaSource(Uri.parse(playerFragment.streamUrl)));
                playerFragment.player.prepare();
                playerFragment.player.setPlayWhenReady(true);
                break;

            case 3: // Play/Pause
                // This flips playWhenReady rather than calling play or pause. The icon follows the
                // new value: the pause icon while playback is requested, the play icon otherwise.
                playerFragment.player.setPlayWhenReady(!playerFragment.player.getPlayWhenReady());
                playerFragment.playIcon.setImageResource(Boolean.TRUE.equals(playerFragment.player.getPlayWhenReady()) ? R.drawable.ic_pause : R.drawable.ic_play);
                break;

            default: // Player info
                // Both guards show the same wait toast and return before any dialog is built. The
                // first fires when there is no player or playback is not requested, the second
                // when the player has no video format yet.
                if (playerFragment.player == null || !playerFragment.player.getPlayWhenReady()) {
                    utils.ToastUtil.show(playerFragment.requireActivity(), playerFragment.getString(R.string.please_wait_a_minute));
                    return;
                }
                if (playerFragment.player.getVideoFormat() == null) {
                    utils.ToastUtil.show(playerFragment.requireActivity(), playerFragment.getString(R.string.please_wait_a_minute));
                    return;
                }
                FragmentActivity activity = playerFragment.requireActivity();
                ExoPlayer player = playerFragment.player;
                // The player was already checked non-null by the first guard, so this branch runs
                // whenever the guards pass.
                if (player != null) {
                    String videoInfo;
                    // The holder's old reference is dropped and replaced, so it points only at the
                    // newest info dialog; the old dialog is not dismissed here.
                    if (utils.DialogHolder.dialog != null) {
                        utils.DialogHolder.dialog = null;
                    }
                    utils.DialogHolder.dialog = new Dialog(activity);
                    // The no-title feature must be requested before setContentView.
                    utils.DialogHolder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    utils.DialogHolder.dialog.setContentView(R.layout.dialog_media_info);
                    // The close and back icons both get InfoDialogClickListener, told apart by
                    // codes 1 and 2.
                    utils.DialogHolder.dialog.findViewById(R.id.iv_close_vw).setOnClickListener(new InfoDialogClickListener(1));
                    utils.DialogHolder.dialog.findViewById(R.id.iv_back_player_info).setOnClickListener(new InfoDialogClickListener(2));

                    Format videoFormat = player.getVideoFormat();
                    // The format is read again; a null gives the fallback text with N/A values.
                    if (videoFormat != null) {
                        int width = videoFormat.width;
                        int height = videoFormat.height;

                        StringBuilder videoQuality = new StringBuilder("Video Quality: ");
                        try {
                            // Height alone picks the label, checked from the highest threshold
                            // down so the first match wins. A 1920x1080 stream gives 1080p, a
                            // height of 1079 falls to 720p, and anything under 140 gives Unknown
                            // resolution.
                            if (height >= 4320) {
                                videoQuality.append("8k");
                            } else if (height >= 2160) {
                                videoQuality.append("4k");
                            } else if (height >= 1440) {
                                videoQuality.append("2k");
                            } else if (height >= 1080) {
                                videoQuality.append("1080p");
                            } else if (height >= 720) {
                                videoQuality.append("720p");
                            } else if (height >= 480) {
                                videoQuality.append("480p");
                            } else if (height >= 360) {
                                videoQuality.append("360p");
                            } else if (height >= 240) {
                                videoQuality.append("240p");
                            } else if (height >= 140) {
                                videoQuality.append("140p");
                            } else {
                                videoQuality.append("Unknown resolution");
                            }
                        } catch (Exception e) {
                            videoQuality.append("Unknown resolution");
                        }

                        // For 1280x720 this yields "Video Quality: 720p", "Video Width: 1280" and
                        // "Video Height: 720", separated by blank lines.
                        videoInfo = videoQuality + "\n\n" +
                                "Video Width: " + width + "\n\n" +
                                "Video Height: " + height + "\n";
                    } else {
                        videoInfo = "Video Quality : Unknown resolution\n\n" +
                                "Video Width: N/A\n\n" +
                                "Video Height: N/A\n";
                    }
                    ((TextView) utils.DialogHolder.dialog.findViewById(R.id.tv_info_video)).setText(videoInfo);

                    String audioInfo;
                    Format audioFormat = player.getAudioFormat();
                    if (audioFormat != null) {
                        int sampleRate = audioFormat.sampleRate;
                        int channelCount = audioFormat.channelCount;
                        String sampleMimeType = audioFormat.sampleMimeType;

                        StringBuilder videoQuality = new StringBuilder("Audio Sample Rate: ");
                        videoQuality.append(sampleRate);
                        videoQuality.append("\n\n");
                        videoQuality.append("Audio Channels: ");
                        videoQuality.append(channelCount);
                        videoQuality.append("\n\n");
                        videoQuality.append("Audio Type: ");

                        if (sampleMimeType == null) {
                            videoQuality.append("N/A");
                        } else {
                            // Listed MIME types map to a short codec label; for example
                            // audio/mp4a-latm becomes AAC and audio/eac3 becomes E-AC-3. Some keys
                            // are text or application types rather than audio. Any unlisted type
                            // is shown unchanged.
                            switch (sampleMimeType) {
                                case "audio/ac3":
                                    videoQuality.append("AC-3");
                                    break;
                                case "audio/eac3":
                                    videoQuality.append("E-AC-3");
                                    break;
                                case "audio/eac3-joc":
                                    videoQuality.append("E-AC-3-JOC");
                                    break;
                                case "audio/true-hd":
                                    videoQuality.append("TrueHD");
                                    break;
                                case "audio/vnd.dts":
                                    videoQuality.append("DTS");
                                    break;
                                case "audio/vnd.dts.hd":
                                    videoQuality.append("DTS-HD");
                                    break;
                                case "audio/vnd.dts.hd;profile=lbr":
                                    videoQuality.append("DTS Express");
                                    break;
                                case "audio/vorbis":
                                    videoQuality.append("Vorbis");
                                    break;
                                case "audio/opus":
                                    videoQuality.append("Opus");
                                    break;
                                case "audio/mp4a-latm":
                                    videoQuality.append("AAC");
                                    break;
                                case "audio/alac":
                                    videoQuality.append("ALAC");
                                    break;
                                case "audio/mpeg-L2":
                                    videoQuality.append("MP2");
                                    break;
                                case "audio/mpeg":
                                    videoQuality.append("MP3");
                                    break;
                                case "audio/3gpp":
                                    videoQuality.append("AMR-NB");
                                    break;
                                case "audio/ac4":
                                    videoQuality.append("AC-4");
                                    break;
                                case "audio/amr-wb":
                                    videoQuality.append("AMR-WB");
                                    break;
                                case "audio/amr":
                                    videoQuality.append("AMR");
                                    break;
                                case "audio/flac":
                                    videoQuality.append("FLAC");
                                    break;
                                case "audio/wav":
                                    videoQuality.append("WAV");
                                    break;
                                case "text/vtt":
                                    videoQuality.append("VTT");
                                    break;
                                case "text/x-ssa":
                                    videoQuality.append("SSA");
                                    break;
                                case "application/x-subrip":
                                    videoQuality.append("SRT");
                                    break;
                                case "application/ttml+xml":
                                    videoQuality.append("TTML");
                                    break;
                                case "application/x-quicktime-tx3g":
                                    videoQuality.append("TX3G");
                                    break;
                                case "application/dvbsubs":
                                    videoQuality.append("DVB");
                                    break;
                                case "application/pgs":
                                    videoQuality.append("PGS");
                                    break;
                                default:
                                    videoQuality.append(sampleMimeType);
                                    break;
                            }
                        }
                        videoQuality.append("\n\n");

                        videoQuality.append("Audio MIME Type: ");
                        // The raw MIME type is always listed too; when it is null,
                        // StringBuilder.append writes the text null here, while the type line
                        // above reads N/A.
                        videoQuality.append(sampleMimeType);
                        videoQuality.append("\n");

                        audioInfo = videoQuality.toString();
                    } else {
                        // Without an audio format, all four audio lines read N/A.
                        audioInfo = "Audio Sample Rate: N/A\n\n" +
                                "Audio Channels: N/A\n\n" +
                                "Audio Type: N/A\n\n" +
                                "Audio MIME Type: N/A\n";
                    }
                    ((TextView) utils.DialogHolder.dialog.findViewById(R.id.tv_info_audio)).setText(audioInfo);


                    Window window = utils.DialogHolder.dialog.getWindow();
                    Objects.requireNonNull(window);
                    // A transparent window background lets the layout's own background show
                    // instead of the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // windowAnimations is set before show so that the style's enter animation
                    // applies to this showing.
                    utils.DialogHolder.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    utils.DialogHolder.dialog.show();
                    Window window1 = utils.DialogHolder.dialog.getWindow();
                    if (window1 != null) {
                        // The size is set after show().
                        window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
                break;
        }
    }
}
