package com.journeyapps.barcodescanner.camera;

import android.content.Context;
import android.os.Handler;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.Util;

public class b_2 {
    private static final String n;
    private CameraSurface b;
    private Handler d;
    private DisplayConfiguration e;
    /**
     * True from e() until a(); b() and f() throw while it is false.
     */
    private boolean f_3 = false;
    /**
     * False from e() until the queued close in m finishes, or until a() runs on an instance that
     * was never opened.
     */
    private boolean g = true;
    private CameraSettings i = new CameraSettings();
    private Runnable j = new Runnable() {
        @Override
        public void run() {
            try {
                String tag = b_2.n;
                b_2.this.c.open();
            } catch (Exception exception) {
                // Failures go to d as a zxing_camera_error message, and are dropped when d is not
                // set.
                b_2.this.a(exception);
                String tag = b_2.n;
            }
        }
    };
    private Runnable k = new Runnable() {
        @Override
        public void run() {
            try {
                String tag = b_2.n;
                b_2.this.c.configure();
                if (b_2.this.d != null) {
                    // The size is sent only when a handler has been set.
                    b_2.this.d.obtainMessage(R.id.zxing_prewiew_size_ready, b_2.this.h()).sendToTarget();
                }
            } catch (Exception exception) {
                b_2.this.a(exception);
                String tag = b_2.n;
            }
        }
    };
    private Runnable l = new Runnable() {
        @Override
        public void run() {
            try {
                String tag = b_2.n;
                b_2.this.c.setPreviewDisplay(b_2.this.b);
                b_2.this.c.startPreview();
            } catch (Exception exception) {
                b_2.this.a(exception);
                String tag = b_2.n;
            }
        }
    };
    private Runnable m = new Runnable() {
        @Override
        public void run() {
            try {
                String tag = b_2.n;
                b_2.this.c.stopPreview();
                b_2.this.c.close();
            } catch (Exception exception) {
                String tag = b_2.n;
            }
            // These run whether or not the close calls above threw.
            b_2.this.g = true;
            b_2.this.d.sendEmptyMessage(R.id.zxing_camera_closed);
            b_2.this.a.decrementInstances();
        }
    };
    private CameraThread a;
    private CameraManager c;
    // Handler on the thread that created this instance
    private Handler h;

    static {
        n = "b";
    }

    public b_2(Context context) {
        Util.validateMainThread();
        a = CameraThread.getInstance();
        c = new CameraManager(context);
        c.setCameraSettings(i);
        // Handler() binds to the current thread's Looper, so the constructor needs a thread that
        // has one.
        h = new Handler();
    }

    private Size h() {
        return c.getPreviewSize();
    }

    // Fails unless e() has been called and a() has not closed it since
    private void i() {
        if (!f_3) {
            throw new IllegalStateException("CameraInstance is not open");
        }
    }

    public void b() {
        Util.validateMainThread();
        i();
        a.enqueue(k);
    }

    public DisplayConfiguration c() {
        return e;
    }

    public boolean d() {
        return g;
    }

    public void e() {
        Util.validateMainThread();
        f_3 = true;
        g = false;
        a.incrementAndEnqueue(j);
    }

    public void f() {
        Util.validateMainThread();
        i();
        a.enqueue(l);
    }

    public void a(DisplayConfiguration value) {
        e = value;
        c.setDisplayConfiguration(value);
    }

    public void a(Handler handler) {
        d = handler;
    }

    public void a(CameraSurface value) {
        b = value;
    }

    public void a(CameraSettings value) {
        // Once e() has run, a new value is ignored.
        if (!f_3) {
            this.i = value;
            c.setCameraSettings(value);
        }
    }

    public void a(boolean value) {
        Util.validateMainThread();
        // Ignored unless open; nothing is queued.
        if (f_3) {
            this.a.enqueue(new Runnable() {
                @Override
                public void run() {
                    b_2.this.c.setTorch(value);
                }
            });
        }
    }

    public void a() {
        Util.validateMainThread();
        // On an instance never opened, no close is queued and g is set at once.
        if (f_3) {
            a.enqueue(m);
        } else {
            g = true;
        }
        // Cleared on the calling thread right away, so b() and f() throw even before m has run.
        f_3 = false;
    }

    public void a(PreviewCallback value) {
        // The open state is checked again when the post runs, so a request followed by a() before
        // it runs is dropped.
        h.post(new Runnable() {
            @Override
            public void run() {
                if (!b_2.this.f_3) {
                    String tag = b_2.n;
                    return;
                }
                b_2.this.a.enqueue(new Runnable() {
                    @Override
                    public void run() {
                        b_2.this.c.requestPreviewFrame(value);
                    }
                });
            }
        });
    }

    private void a(Exception exception) {
        Handler handler = d;
        if (handler != null) {
            handler.obtainMessage(R.id.zxing_camera_error, exception).sendToTarget();
        }
    }
}
