/*
 * Maps shape attribute names to constants from one of three groups, chosen by the type given at
 * construction: 0 selects ShapeConstraintLayout_, 1 selects ShapeRadioButton_, and any other value
 * selects ShapeView_. Getters present in all three groups switch on type. Every text and button
 * getter has only a ShapeRadioButton constant and returns it for every type, while the checked
 * stroke and solid color getters return 0 unless type is 1. The same object also serves as a
 * ValueEvaluator that interpolates linearly between two numbers, without reading type.
 */
package com.lorretec;

import com.hjq.shape.R;

public final class ShapeAttrs implements ShapeAttrsPrimary, ShapeAttrsSecondary, ShapeAttrsTertiary, ValueEvaluator {
    /**
     * Final and set once, so an instance always answers for the same group.
     */
    public final int type;

    public ShapeAttrs(int type) {
        this.type = type;
    }

    /**
     * Picks the bottom-left radius constant by type; type 2, or a negative type, falls through to
     * the ShapeView constant.
     */
    @Override
    public int getBottomLeftRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_bottomLeftRadius;
            default:
                return R.styleable.ShapeView_shape_bottomLeftRadius;
        }
    }

    /**
     * Pressed stroke color: type 0 gives the ShapeConstraintLayout constant and type 1 the
     * ShapeRadioButton one; other types get ShapeView's.
     */
    @Override
    public int getStrokePressedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokePressedColor;
            default:
                return R.styleable.ShapeView_shape_strokePressedColor;
        }
    }

    /**
     * Ignores type: even a ShapeView instance (type 2) gets the ShapeRadioButton focused text
     * color constant.
     */
    @Override
    public int getTextFocusedColor() {
        return R.styleable.ShapeRadioButton_shape_textFocusedColor;
    }

    /**
     * Selected stroke color follows the same three-way split on type as the other stroke getters.
     */
    @Override
    public int getStrokeSelectedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeSelectedColor;
            default:
                return R.styleable.ShapeView_shape_strokeSelectedColor;
        }
    }

    /**
     * Dash gap constant per group; with type 1 the result is ShapeRadioButton_shape_dashGap.
     */
    @Override
    public int getDashGap() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_dashGap;
            case 1:
                return R.styleable.ShapeRadioButton_shape_dashGap;
            default:
                return R.styleable.ShapeView_shape_dashGap;
        }
    }

    /**
     * Disabled stroke color constant for the group chosen by type, defaulting to ShapeView.
     */
    @Override
    public int getStrokeDisabledColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeDisabledColor;
            default:
                return R.styleable.ShapeView_shape_strokeDisabledColor;
        }
    }

    /**
     * Only the ShapeRadioButton group has a checked button drawable constant, so type is not read.
     */
    @Override
    public int getButtonCheckedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonCheckedDrawable;
    }

    /**
     * Returns the ShapeRadioButton text stroke color constant whatever the type.
     */
    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeRadioButton_shape_textStrokeColor;
    }

    /**
     * Start color constant; e.g. type 0 yields ShapeConstraintLayout_shape_startColor.
     */
    @Override
    public int getStartColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_startColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_startColor;
            default:
                return R.styleable.ShapeView_shape_startColor;
        }
    }

    /**
     * Pressed text color always comes from the ShapeRadioButton group, for all types.
     */
    @Override
    public int getTextPressedColor() {
        return R.styleable.ShapeRadioButton_shape_textPressedColor;
    }

    /**
     * Only type 1 has a checked stroke color constant; types 0, 2 and any other get 0 instead.
     */
    @Override
    public int getStrokeCheckedColor() {
        switch (type) {
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeCheckedColor;
            default:
                return 0;
        }
    }

    /**
     * Shadow size constant per group; any type other than 0 or 1 uses ShapeView's.
     */
    @Override
    public int getShadowSize() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_shadowSize;
            case 1:
                return R.styleable.ShapeRadioButton_shape_shadowSize;
            default:
                return R.styleable.ShapeView_shape_shadowSize;
        }
    }

    /**
     * Y shadow offset constant, chosen the same way as getShadowOffsetX below.
     */
    @Override
    public int getShadowOffsetY() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
            case 1:
                return R.styleable.ShapeRadioButton_shape_shadowOffsetY;
            default:
                return R.styleable.ShapeView_shape_shadowOffsetY;
        }
    }

    /**
     * Plain text color constant, taken from ShapeRadioButton regardless of type.
     */
    @Override
    public int getTextColor() {
        return R.styleable.ShapeRadioButton_shape_textColor;
    }

    /**
     * Returns each group's base shape constant, e.g. ShapeView_shape by default, rather than one
     * with a suffix.
     */
    @Override
    public int getShape() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape;
            case 1:
                return R.styleable.ShapeRadioButton_shape;
            default:
                return R.styleable.ShapeView_shape;
        }
    }

    /**
     * Focused solid color constant for the type's group.
     */
    @Override
    public int getSolidFocusedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidFocusedColor;
            default:
                return R.styleable.ShapeView_shape_solidFocusedColor;
        }
    }

    /**
     * Top-left radius constant; type 1 gives ShapeRadioButton_shape_topLeftRadius.
     */
    @Override
    public int getTopLeftRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_topLeftRadius;
            default:
                return R.styleable.ShapeView_shape_topLeftRadius;
        }
    }

    /**
     * Center X constant per group, paired with getCenterY further down.
     */
    @Override
    public int getCenterX() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_centerX;
            case 1:
                return R.styleable.ShapeRadioButton_shape_centerX;
            default:
                return R.styleable.ShapeView_shape_centerX;
        }
    }

    /**
     * Selected solid color constant, falling back to the ShapeView group for unknown types.
     */
    @Override
    public int getSolidSelectedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidSelectedColor;
            default:
                return R.styleable.ShapeView_shape_solidSelectedColor;
        }
    }

    /**
     * Stroke start color constant by type; pairs with getStrokeCenterColor and getStrokeEndColor.
     */
    @Override
    public int getStrokeStartColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeStartColor;
            default:
                return R.styleable.ShapeView_shape_strokeStartColor;
        }
    }

    /**
     * Width constant per group; getHeight uses the same three cases.
     */
    @Override
    public int getWidth() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_width;
            case 1:
                return R.styleable.ShapeRadioButton_shape_width;
            default:
                return R.styleable.ShapeView_shape_width;
        }
    }

    /**
     * Inner radius ratio constant; type 0 returns ShapeConstraintLayout_shape_innerRadiusRatio.
     */
    @Override
    public int getInnerRadiusRatio() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
            case 1:
                return R.styleable.ShapeRadioButton_shape_innerRadiusRatio;
            default:
                return R.styleable.ShapeView_shape_innerRadiusRatio;
        }
    }

    /**
     * Stroke end color constant, chosen among the three groups by type.
     */
    @Override
    public int getStrokeEndColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeEndColor;
            default:
                return R.styleable.ShapeView_shape_strokeEndColor;
        }
    }

    /**
     * Inner radius constant per group, distinct from the constant getInnerRadiusRatio returns.
     */
    @Override
    public int getInnerRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_innerRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_innerRadius;
            default:
                return R.styleable.ShapeView_shape_innerRadius;
        }
    }

    /**
     * Gradient type constant; any type but 0 or 1, e.g. 7, falls to ShapeView.
     */
    @Override
    public int getGradientType() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_gradientType;
            case 1:
                return R.styleable.ShapeRadioButton_shape_gradientType;
            default:
                return R.styleable.ShapeView_shape_gradientType;
        }
    }

    /**
     * Disabled text color constant from ShapeRadioButton, with type unused.
     */
    @Override
    public int getTextDisabledColor() {
        return R.styleable.ShapeRadioButton_shape_textDisabledColor;
    }

    /**
     * Height constant, split by type like getWidth.
     */
    @Override
    public int getHeight() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_height;
            case 1:
                return R.styleable.ShapeRadioButton_shape_height;
            default:
                return R.styleable.ShapeView_shape_height;
        }
    }

    /**
     * Line gravity constant per group; type 1 yields the ShapeRadioButton entry.
     */
    @Override
    public int getLineGravity() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_lineGravity;
            case 1:
                return R.styleable.ShapeRadioButton_shape_lineGravity;
            default:
                return R.styleable.ShapeView_shape_lineGravity;
        }
    }

    /**
     * Interpolates from number toward number2 by fraction f and returns a boxed Float: with f
     * 0.25, number 10 and number2 30, (30 - 10) * 0.25 + 10 gives 15.0. f 0 yields number and f 1
     * yields number2, f outside 0 to 1 extrapolates, and a null number throws NullPointerException
     * at floatValue.
     */
    @Override
    public Object evaluate(float f, Number number, Number number2) {
        float in2 = number.floatValue();
        float in3 = number2.floatValue();
        return (in3 - in2) * f + in2;
    }

    /**
     * Top-right radius constant for the group picked by type.
     */
    @Override
    public int getTopRightRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_topRightRadius;
            default:
                return R.styleable.ShapeView_shape_topRightRadius;
        }
    }

    /**
     * Angle constant per group; e.g. type 0 gives ShapeConstraintLayout_shape_angle.
     */
    @Override
    public int getAngle() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_angle;
            case 1:
                return R.styleable.ShapeRadioButton_shape_angle;
            default:
                return R.styleable.ShapeView_shape_angle;
        }
    }

    /**
     * Disabled solid color constant, defaulting to ShapeView for types other than 0 and 1.
     */
    @Override
    public int getSolidDisabledColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidDisabledColor;
            default:
                return R.styleable.ShapeView_shape_solidDisabledColor;
        }
    }

    /**
     * Bottom-right radius constant; completes the four corner getters with getTopLeftRadius,
     * getTopRightRadius and getBottomLeftRadius.
     */
    @Override
    public int getBottomRightRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_bottomRightRadius;
            default:
                return R.styleable.ShapeView_shape_bottomRightRadius;
        }
    }

    /**
     * Pressed solid color constant by type.
     */
    @Override
    public int getSolidPressedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidPressedColor;
            default:
                return R.styleable.ShapeView_shape_solidPressedColor;
        }
    }

    /**
     * Checked text color constant, only from ShapeRadioButton, whatever the type.
     */
    @Override
    public int getTextCheckedColor() {
        return R.styleable.ShapeRadioButton_shape_textCheckedColor;
    }

    /**
     * Single radius constant per group, separate from the four per-corner getters.
     */
    @Override
    public int getRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_radius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_radius;
            default:
                return R.styleable.ShapeView_shape_radius;
        }
    }

    /**
     * Text gradient orientation constant, fixed to ShapeRadioButton.
     */
    @Override
    public int getTextGradientOrientation() {
        return R.styleable.ShapeRadioButton_shape_textGradientOrientation;
    }

    /**
     * Pressed button drawable constant from ShapeRadioButton for every type.
     */
    @Override
    public int getButtonPressedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonPressedDrawable;
    }

    /**
     * Dash width constant per group, the counterpart of getDashGap.
     */
    @Override
    public int getDashWidth() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_dashWidth;
            case 1:
                return R.styleable.ShapeRadioButton_shape_dashWidth;
            default:
                return R.styleable.ShapeView_shape_dashWidth;
        }
    }

    /**
     * Like getStrokeCheckedColor: type 1 gets ShapeRadioButton_shape_solidCheckedColor, every
     * other type 0.
     */
    @Override
    public int getSolidCheckedColor() {
        switch (type) {
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidCheckedColor;
            default:
                return 0;
        }
    }

    /**
     * Text end color constant, always ShapeRadioButton's.
     */
    @Override
    public int getTextEndColor() {
        return R.styleable.ShapeRadioButton_shape_textEndColor;
    }

    /**
     * Shadow color constant; type 2 returns ShapeView_shape_shadowColor.
     */
    @Override
    public int getShadowColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_shadowColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_shadowColor;
            default:
                return R.styleable.ShapeView_shape_shadowColor;
        }
    }

    /**
     * Disabled button drawable constant, independent of type.
     */
    @Override
    public int getButtonDisabledDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonDisabledDrawable;
    }

    /**
     * Stroke color constant per group, chosen by type.
     */
    @Override
    public int getStrokeColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeColor;
            default:
                return R.styleable.ShapeView_shape_strokeColor;
        }
    }

    /**
     * Stroke center color constant; type 1 gives the ShapeRadioButton entry.
     */
    @Override
    public int getStrokeCenterColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeCenterColor;
            default:
                return R.styleable.ShapeView_shape_strokeCenterColor;
        }
    }

    /**
     * Base button drawable constant from ShapeRadioButton, for all types.
     */
    @Override
    public int getButtonDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonDrawable;
    }

    /**
     * X shadow offset constant by type, matching the three cases of getShadowOffsetY.
     */
    @Override
    public int getShadowOffsetX() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
            case 1:
                return R.styleable.ShapeRadioButton_shape_shadowOffsetX;
            default:
                return R.styleable.ShapeView_shape_shadowOffsetX;
        }
    }

    /**
     * End color constant per group, alongside getStartColor and getCenterColor.
     */
    @Override
    public int getEndColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_endColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_endColor;
            default:
                return R.styleable.ShapeView_shape_endColor;
        }
    }

    /**
     * Solid color constant; type 0 yields ShapeConstraintLayout_shape_solidColor.
     */
    @Override
    public int getSolidColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_solidColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_solidColor;
            default:
                return R.styleable.ShapeView_shape_solidColor;
        }
    }

    /**
     * Gradient radius constant for the type's group.
     */
    @Override
    public int getGradientRadius() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
            case 1:
                return R.styleable.ShapeRadioButton_shape_gradientRadius;
            default:
                return R.styleable.ShapeView_shape_gradientRadius;
        }
    }

    /**
     * Text stroke size constant, read from ShapeRadioButton with type ignored.
     */
    @Override
    public int getTextStrokeSize() {
        return R.styleable.ShapeRadioButton_shape_textStrokeSize;
    }

    /**
     * Thickness constant per group; getThicknessRatio returns the ratio constant.
     */
    @Override
    public int getThickness() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_thickness;
            case 1:
                return R.styleable.ShapeRadioButton_shape_thickness;
            default:
                return R.styleable.ShapeView_shape_thickness;
        }
    }

    /**
     * Use-level constant chosen by type, ShapeView by default.
     */
    @Override
    public int getUseLevel() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_useLevel;
            case 1:
                return R.styleable.ShapeRadioButton_shape_useLevel;
            default:
                return R.styleable.ShapeView_shape_useLevel;
        }
    }

    /**
     * Text center color constant, always from ShapeRadioButton.
     */
    @Override
    public int getTextCenterColor() {
        return R.styleable.ShapeRadioButton_shape_textCenterColor;
    }

    /**
     * Focused stroke color constant per group; type 3 falls to ShapeView.
     */
    @Override
    public int getStrokeFocusedColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeFocusedColor;
            default:
                return R.styleable.ShapeView_shape_strokeFocusedColor;
        }
    }

    /**
     * Text start color constant from ShapeRadioButton for any type.
     */
    @Override
    public int getTextStartColor() {
        return R.styleable.ShapeRadioButton_shape_textStartColor;
    }

    /**
     * Selected button drawable constant, type not consulted.
     */
    @Override
    public int getButtonSelectedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonSelectedDrawable;
    }

    /**
     * Center Y constant per group, the pair of getCenterX.
     */
    @Override
    public int getCenterY() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_centerY;
            case 1:
                return R.styleable.ShapeRadioButton_shape_centerY;
            default:
                return R.styleable.ShapeView_shape_centerY;
        }
    }

    /**
     * Selected text color constant from ShapeRadioButton regardless of type.
     */
    @Override
    public int getTextSelectedColor() {
        return R.styleable.ShapeRadioButton_shape_textSelectedColor;
    }

    /**
     * Center color constant chosen by type.
     */
    @Override
    public int getCenterColor() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_centerColor;
            case 1:
                return R.styleable.ShapeRadioButton_shape_centerColor;
            default:
                return R.styleable.ShapeView_shape_centerColor;
        }
    }

    /**
     * Focused button drawable constant, always ShapeRadioButton's.
     */
    @Override
    public int getButtonFocusedDrawable() {
        return R.styleable.ShapeRadioButton_shape_buttonFocusedDrawable;
    }

    /**
     * Thickness ratio constant per group; type 1 gives ShapeRadioButton_shape_thicknessRatio.
     */
    @Override
    public int getThicknessRatio() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
            case 1:
                return R.styleable.ShapeRadioButton_shape_thicknessRatio;
            default:
                return R.styleable.ShapeView_shape_thicknessRatio;
        }
    }

    /**
     * Stroke width constant by type, defaulting to the ShapeView group.
     */
    @Override
    public int getStrokeWidth() {
        switch (type) {
            case 0:
                return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
            case 1:
                return R.styleable.ShapeRadioButton_shape_strokeWidth;
            default:
                return R.styleable.ShapeView_shape_strokeWidth;
        }
    }

    /**
     * Behaves exactly like ShapeAttrs(int), since only type is kept.
     */
    public ShapeAttrs(int type, String s) {
        this.type = type;
    }
}
