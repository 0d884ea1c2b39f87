/*
 * Forwards frame-metadata and camera-motion callbacks to up to two listeners of each kind.
 * Listeners are installed through handleMessage. Type 7 or 8 replaces the main frame-metadata or
 * camera-motion listener. Type 10000 replaces both pending listeners from a VideoFrameHolder, or
 * clears both when the message is null. Every callback goes first to the pending listener and then
 * to the main one, skipping any that is null. Other message types are ignored.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * Forwards video frame metadata and camera motion callbacks to the listeners set through messages.
 */
public final class VideoOutputProxy
    implements VideoFrameMetadataListener, CameraMotionListener, MessageTarget {
  public VideoFrameMetadataListener videoFrameMetadataListener;
  public CameraMotionListener cameraMotionListener;

  public VideoFrameMetadataListener pendingFrameMetadataListener;
  public CameraMotionListener pendingCameraMotionListener;

  @Override
  public void onVideoFrameAboutToBeRendered(
      long presentationTimeUs, long releaseTimeNs, MediaTimeline timeline, MediaFormat format) {
    if (pendingFrameMetadataListener != null) {
      pendingFrameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, timeline, format);
    }
    if (videoFrameMetadataListener != null) {
      videoFrameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, timeline, format);
    }
  }

  @Override
  public void onCameraMotion(long timestampUs, float[] rotation) {
    if (pendingCameraMotionListener != null) {
      pendingCameraMotionListener.onCameraMotion(timestampUs, rotation);
    }
    if (cameraMotionListener != null) {
      cameraMotionListener.onCameraMotion(timestampUs, rotation);
    }
  }

  @Override
  public void onCameraMotionReset() {
    if (pendingCameraMotionListener != null) {
      pendingCameraMotionListener.onCameraMotionReset();
    }
    if (cameraMotionListener != null) {
      cameraMotionListener.onCameraMotionReset();
    }
  }

  @Override
  public void handleMessage(int messageType, Object message) {
    switch (messageType) {
      // The cast means a message of the wrong type throws ClassCastException, while a null message
      // clears the listener.
      case 7:
        videoFrameMetadataListener = (VideoFrameMetadataListener) message;
        break;
      case 8:
        cameraMotionListener = (CameraMotionListener) message;
        break;
      case 10000:
        VideoFrameHolder videoFrameHolder = (VideoFrameHolder) message;
        // A null holder clears both pending listeners together. A holder replaces both, taking
        // whatever its getters return, null included.
        if (videoFrameHolder == null) {
          pendingFrameMetadataListener = null;
          pendingCameraMotionListener = null;
        } else {
          pendingFrameMetadataListener = videoFrameHolder.getVideoFrameMetadataListener();
          pendingCameraMotionListener = videoFrameHolder.getCameraMotionListener();
        }
        break;
      default:
        // Do nothing.
    }
  }
}
