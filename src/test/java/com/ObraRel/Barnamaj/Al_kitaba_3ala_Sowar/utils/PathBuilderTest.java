/*
 * Checks that PathStringBuilder, AppPathBuilder and ColorPickerPathBuilder each assemble the same
 * 49-character string, so a change to one must be matched in the other two.
 */
package com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.utils;

import static org.junit.Assert.assertEquals;

import com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.app.AppPathBuilder;
import com.ObraRel.Barnamaj.Al_kitaba_3ala_Sowar.colorpicker.ColorPickerPathBuilder;

import org.junit.Test;

public class PathBuilderTest {

    @Test
    public void allThreeAssembleTheSameString() {
        String assembled = new PathStringBuilder().assemble();
        assertEquals(49, assembled.length());
        assertEquals(assembled, new AppPathBuilder().assemble());
        assertEquals(assembled, new ColorPickerPathBuilder().assemble());
    }
}
