package provider;

import java.util.ArrayList;

/**
 * Hands out its list of items.
 */
public interface ListProvider {
    ArrayList getItems();
}
