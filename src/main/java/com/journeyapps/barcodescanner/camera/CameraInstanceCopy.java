package com.journeyapps.barcodescanner.camera;

import android.content.Context;
import android.os.Handler;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.Util;

public class CameraInstanceCopy {
    private CameraSurface surface;
    private Handler readyHandler;
    private DisplayConfiguration displayConfiguration;
    /**
     * True from open() until close(); configureCamera() and startPreview() throw while it is false.
     */
    private boolean open = false;
    /**
     * False from open() until the queued close in closer finishes, or until close() runs on an
     * instance that was never opened.
     */
    private boolean cameraClosed = true;
    private CameraSettings cameraSettings = new CameraSettings();
    private Runnable opener = new Runnable() {
        @Override
        public void run() {
            try {
                CameraInstanceCopy.this.cameraManager.open();
            } catch (Exception exception) {
                // Failures go to readyHandler as a zxing_camera_error message, and are dropped when
                // readyHandler is not set.
                CameraInstanceCopy.this.notifyError(exception);
            }
        }
    };
    private Runnable configure = new Runnable() {
        @Override
        public void run() {
            try {
                CameraInstanceCopy.this.cameraManager.configure();
                if (CameraInstanceCopy.this.readyHandler != null) {
                    // The size is sent only when a handler has been set.
                    CameraInstanceCopy.this.readyHandler.obtainMessage(R.id.zxing_prewiew_size_ready, CameraInstanceCopy.this.getPreviewSize()).sendToTarget();
                }
            } catch (Exception exception) {
                CameraInstanceCopy.this.notifyError(exception);
            }
        }
    };
    private Runnable previewStarter = new Runnable() {
        @Override
        public void run() {
            try {
                CameraInstanceCopy.this.cameraManager.setPreviewDisplay(CameraInstanceCopy.this.surface);
                CameraInstanceCopy.this.cameraManager.startPreview();
            } catch (Exception exception) {
                CameraInstanceCopy.this.notifyError(exception);
            }
        }
    };
    private Runnable closer = new Runnable() {
        @Override
        public void run() {
            try {
                CameraInstanceCopy.this.cameraManager.stopPreview();
                CameraInstanceCopy.this.cameraManager.close();
            } catch (Exception exception) {
            }
            // These run whether or not the close calls above threw.
            CameraInstanceCopy.this.cameraClosed = true;
            CameraInstanceCopy.this.readyHandler.sendEmptyMessage(R.id.zxing_camera_closed);
            CameraInstanceCopy.this.cameraThread.decrementInstances();
        }
    };
    private CameraThread cameraThread;
    private CameraManager cameraManager;
    // Handler on the thread that created this instance
    private Handler mainHandler;

    public CameraInstanceCopy(Context context) {
        Util.validateMainThread();
        cameraThread = CameraThread.getInstance();
        cameraManager = new CameraManager(context);
        cameraManager.setCameraSettings(cameraSettings);
        // Handler() binds to the current thread's Looper, so the constructor needs a thread that
        // has one.
        mainHandler = new Handler();
    }

    private Size getPreviewSize() {
        return cameraManager.getPreviewSize();
    }

    // Fails unless open() has been called and close() has not closed it since
    private void validateOpen() {
        if (!open) {
            throw new IllegalStateException("CameraInstance is not open");
        }
    }

    public void configureCamera() {
        Util.validateMainThread();
        validateOpen();
        cameraThread.enqueue(configure);
    }

    public DisplayConfiguration getDisplayConfiguration() {
        return displayConfiguration;
    }

    public boolean isCameraClosed() {
        return cameraClosed;
    }

    public void open() {
        Util.validateMainThread();
        open = true;
        cameraClosed = false;
        cameraThread.incrementAndEnqueue(opener);
    }

    public void startPreview() {
        Util.validateMainThread();
        validateOpen();
        cameraThread.enqueue(previewStarter);
    }

    public void setDisplayConfiguration(DisplayConfiguration value) {
        displayConfiguration = value;
        cameraManager.setDisplayConfiguration(value);
    }

    public void setReadyHandler(Handler handler) {
        readyHandler = handler;
    }

    public void setSurface(CameraSurface value) {
        surface = value;
    }

    public void setCameraSettings(CameraSettings value) {
        // Once open() has run, a new value is ignored.
        if (!open) {
            this.cameraSettings = value;
            cameraManager.setCameraSettings(value);
        }
    }

    public void setTorch(boolean value) {
        Util.validateMainThread();
        // Ignored unless open; nothing is queued.
        if (open) {
            this.cameraThread.enqueue(new Runnable() {
                @Override
                public void run() {
                    CameraInstanceCopy.this.cameraManager.setTorch(value);
                }
            });
        }
    }

    public void close() {
        Util.validateMainThread();
        // On an instance never opened, no close is queued and cameraClosed is set at once.
        if (open) {
            cameraThread.enqueue(closer);
        } else {
            cameraClosed = true;
        }
        // Cleared on the calling thread right away, so configureCamera() and startPreview() throw
        // even before closer has run.
        open = false;
    }

    public void requestPreview(PreviewCallback value) {
        // The open state is checked again when the post runs, so a request followed by close()
        // before it runs is dropped.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!CameraInstanceCopy.this.open) {
                    return;
                }
                CameraInstanceCopy.this.cameraThread.enqueue(new Runnable() {
                    @Override
                    public void run() {
                        CameraInstanceCopy.this.cameraManager.requestPreviewFrame(value);
                    }
                });
            }
        });
    }

    private void notifyError(Exception exception) {
        Handler handler = readyHandler;
        if (handler != null) {
            handler.obtainMessage(R.id.zxing_camera_error, exception).sendToTarget();
        }
    }
}
