/*
 * Five shared size values, built once in the static initializer through SizeValues.of with 4, 8,
 * 12, 16 and 28; abstract, so not instantiated directly.
 */
package unnamed;

public abstract class SizeConstants
{
    public static final SizeValue size12Dp;
    public static final SizeValue size16Dp;
    public static final SizeValue size28Dp;
    public static final SizeValue size4Dp;
    public static final SizeValue size8Dp;
    
    static {
        size28Dp = SizeValues.of(28.0f);
        size4Dp = SizeValues.of(4.0f);
        size16Dp = SizeValues.of(16.0f);
        size12Dp = SizeValues.of(12.0f);
        size8Dp = SizeValues.of(8.0f);
    }
}
