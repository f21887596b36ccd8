package com.journeyapps.barcodescanner.p;

import android.content.Context;
import android.os.Handler;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.m;
import com.journeyapps.barcodescanner.o;

public class b_2 {
    private static final String n;
    private e_2 b;
    private Handler d;
    private h e;
    /**
     * True from e() until a(); b() and f() throw while it is false.
     */
    private boolean f_3 = false;
    /**
     * False from e() until the queued close in m finishes, or until a() runs on an instance that
     * was never opened.
     */
    private boolean g = true;
    private d_2 i = new d_2();
    private Runnable j = new Runnable() {
        @Override
        public void run() {
            try {
                String tag = b_2.n;
                b_2.this.c.g();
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
                b_2.this.c.b();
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
                b_2.this.c.a(b_2.this.b);
                b_2.this.c.h();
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
                b_2.this.c.i();
                b_2.this.c.a();
            } catch (Exception exception) {
                String tag = b_2.n;
            }
            // These run whether or not the close calls above threw.
            b_2.this.g = true;
            b_2.this.d.sendEmptyMessage(R.id.zxing_camera_closed);
            b_2.this.a.a();
        }
    };
    private f a;
    private c_2 c;
    // Handler on the thread that created this instance
    private Handler h;

    static {
        n = "b";
    }

    public b_2(Context context) {
        o.a();
        a = f.c();
        c = new c_2(context);
        c.a(i);
        // Handler() binds to the current thread's Looper, so the constructor needs a thread that
        // has one.
        h = new Handler();
    }

    private m h() {
        return c.d();
    }

    // Fails unless e() has been called and a() has not closed it since
    private void i() {
        if (!f_3) {
            throw new IllegalStateException("CameraInstance is not open");
        }
    }

    public void b() {
        o.a();
        i();
        a.a(k);
    }

    public h c() {
        return e;
    }

    public boolean d() {
        return g;
    }

    public void e() {
        o.a();
        f_3 = true;
        g = false;
        a.b(j);
    }

    public void f() {
        o.a();
        i();
        a.a(l);
    }

    public void a(h value) {
        e = value;
        c.a(value);
    }

    public void a(Handler handler) {
        d = handler;
    }

    public void a(e_2 value) {
        b = value;
    }

    public void a(d_2 value) {
        // Once e() has run, a new value is ignored.
        if (!f_3) {
            this.i = value;
            c.a(value);
        }
    }

    public void a(boolean value) {
        o.a();
        // Ignored unless open; nothing is queued.
        if (f_3) {
            this.a.a(new Runnable() {
                @Override
                public void run() {
                    b_2.this.c.a(value);
                }
            });
        }
    }

    public void a() {
        o.a();
        // On an instance never opened, no close is queued and g is set at once.
        if (f_3) {
            a.a(m);
        } else {
            g = true;
        }
        // Cleared on the calling thread right away, so b() and f() throw even before m has run.
        f_3 = false;
    }

    public void a(k value) {
        // The open state is checked again when the post runs, so a request followed by a() before
        // it runs is dropped.
        h.post(new Runnable() {
            @Override
            public void run() {
                if (!b_2.this.f_3) {
                    String tag = b_2.n;
                    return;
                }
                b_2.this.a.a(new Runnable() {
                    @Override
                    public void run() {
                        b_2.this.c.a(value);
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
