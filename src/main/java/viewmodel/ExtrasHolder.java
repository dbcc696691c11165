package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import keys.ExtrasKey;

/**
 * Creation extras: values looked up by ExtrasKey (lifecycle's MutableCreationExtras, absent from the
 * served lifecycle 2.3.1).
 */
public class ExtrasHolder {
    public final Map<ExtrasKey, Object> map = new LinkedHashMap<>();
}
