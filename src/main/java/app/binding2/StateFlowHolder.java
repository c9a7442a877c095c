package app.binding2;

import app.lang.HttpClient;
import app.util.CommonUtils;

/**
 * Four fields created lazily on first access. first starts at 2131689484, second at "", third at 0
 * and fourth at "".
 */
public final class StateFlowHolder {
    public final BaseActivity owner;
    public final HttpClient first;
    public final HttpClient second;
    public final HttpClient third;
    public final HttpClient fourth;

    public StateFlowHolder(BaseActivity baseActivity) {
        this.owner = baseActivity;
        this.first = CommonUtils.synchronizedLazy(FieldSupplier.ALL_INT_FIELD_ZERO);
        this.second = CommonUtils.synchronizedLazy(FieldSupplier.EMPTY_STRING_FIELD_ALT);
        this.third = CommonUtils.synchronizedLazy(FieldSupplier.ONE_INT_FIELD);
        this.fourth = CommonUtils.synchronizedLazy(FieldSupplier.EMPTY_STRING_FIELD);
    }
}
