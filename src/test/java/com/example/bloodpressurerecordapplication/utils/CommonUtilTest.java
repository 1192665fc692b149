package com.example.bloodpressurerecordapplication.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The date rule the home screen's day rollover rests on.
 */
public class CommonUtilTest {

    @Test
    public void getDaysGivesEveryDateFromStartToEndInclusive() {
        assertEquals(Arrays.asList("2023-12-30", "2023-12-31", "2024-01-01"), CommonUtil.getDays("2023-12-30", "2024-01-01"));
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"), CommonUtil.getDays("2024-02-28", "2024-03-01"));
        assertEquals(Collections.singletonList("2024-05-01"), CommonUtil.getDays("2024-05-01", "2024-05-01"));
        // A start after the end, or a date that does not parse, gives no dates.
        assertTrue(CommonUtil.getDays("2024-05-02", "2024-05-01").isEmpty());
        assertTrue(CommonUtil.getDays("", "2024-05-01").isEmpty());
    }
}
