package app.binding2;

import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.R;

/**
 * Supplies initial fields by index, and each invoke creates a new instance. Index 4 returns
 * Unit.INSTANCE instead of a field.
 */
public final class FieldSupplier extends Lambda implements Function0 {
    public static final FieldSupplier ALL_INT_FIELD_ZERO = new FieldSupplier(0);
    public static final FieldSupplier ONE_INT_FIELD = new FieldSupplier(1);
    public static final FieldSupplier EMPTY_STRING_FIELD = new FieldSupplier(2);
    public static final FieldSupplier EMPTY_STRING_FIELD_ALT = new FieldSupplier(3);
    public static final FieldSupplier UNIT_FIELD = new FieldSupplier(4);
    public static final FieldSupplier FALSE_FIELD = new FieldSupplier(5);
    public final int index;

    public FieldSupplier(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return createField();
            case 1:
                return createField();
            case 2:
                return createField();
            case 3:
                return createField();
            case 4:
                return Unit.INSTANCE;
            default:
                return createField();
        }
    }

    /**
     * Index 0 starts with the int R.mipmap.ic_loading, not zero, and index 1 starts with 0. Indices 2 and 3
     * both start with "", and index 5 and above start with Boolean.FALSE.
     */
    public final ObservableField createField() {
        switch (this.index) {
            case 0:
                return new ObservableField(Integer.valueOf(R.mipmap.ic_loading));
            case 1:
                return new ObservableField(0);
            case 2:
                return new ObservableField("");
            case 3:
                return new ObservableField("");
            default:
                return new ObservableField(Boolean.FALSE);
        }
    }
}
