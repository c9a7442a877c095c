package app.binding2;

import kotlin.Lazy;
import util.CommonUtils;
import com.pelnenia.mj.R;

/**
 * Four fields created lazily on first access. first starts at R.mipmap.ic_loading, second at "", third at 0
 * and fourth at "".
 */
public final class StateFlowHolder {
    public final BaseActivity owner;
    public final Lazy first;
    public final Lazy second;
    public final Lazy third;
    public final Lazy fourth;

    public StateFlowHolder(BaseActivity baseActivity) {
        this.owner = baseActivity;
        this.first = CommonUtils.createSynchronizedLazy(FieldSupplier.ALL_INT_FIELD_ZERO);
        this.second = CommonUtils.createSynchronizedLazy(FieldSupplier.EMPTY_STRING_FIELD_ALT);
        this.third = CommonUtils.createSynchronizedLazy(FieldSupplier.ONE_INT_FIELD);
        this.fourth = CommonUtils.createSynchronizedLazy(FieldSupplier.EMPTY_STRING_FIELD);
    }
}
