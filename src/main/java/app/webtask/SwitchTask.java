/*
 * Runnable that defers one call on c with the stored e_2 callback and url. Kind 0 runs c.a and any
 * other kind runs c.c. All fields are final, so each run uses the values given at construction.
 */
package app.webtask;

import com.anythink.basead.webtemplet.a.c;
import com.anythink.basead.webtemplet.e_2;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final e_2 callback;
    public final c owner;
    public final String url;

    public SwitchTask(c cVar, e_2 e_2Var, String str, int i) {
        this.kind = i;
        this.owner = cVar;
        this.callback = e_2Var;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        c cVar = this.owner;
        String str = this.url;
        e_2 e_2Var = this.callback;
        switch (i) {
            case 0:
                c.a(cVar, e_2Var, str);
                return;
            default:
                c.c(cVar, e_2Var, str);
                return;
        }
    }
}
