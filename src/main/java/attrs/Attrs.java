/*
 * Holds a single static table of integer attribute identifiers and nothing else.
 */
package attrs;

public abstract class Attrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969507, 2130970023, 2130970365, 2130970455};
}
