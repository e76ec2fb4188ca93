/*
 * Checks that DBMainConstants.getString formats each column type, and checks the criteria helpers.
 * TYPE_LIST gives null. getCriteriaIndex and getThCriteriaIndex give different indexes for the
 * same criterion, as CRITERIA_EXCEEDS shows.
 */
package com.galretra.ecview.pro.model.database.util;

import static com.galretra.ecview.pro.model.database.util.DBMainConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DBMainConstantsTest {

	@Test
	void getStringFormatsEachType() throws Exception {
		// Parsed with the constants' own format, so the TYPE_TIME_DATE case shows the format
		// round-trips. TYPE_TIME turns 17:45 into "05:45".
		Date date = DATE_TIME_FORMAT.parse("05/Mar/2024 17:45");
		assertEquals("text", getString(TYPE_STRING, "text"));
		assertEquals("42", getString(TYPE_INT, 42));
		assertEquals("05/Mar/2024", getString(TYPE_DATE, date));
		assertEquals("10.0.0.1", getString(TYPE_IP, "10.0.0.1"));
		assertEquals("7", getString(TYPE_LONG, 7L));
		assertEquals("fe80::1", getString(TYPE_V6_IP, "fe80::1"));
		assertEquals("05:45", getString(TYPE_TIME, date));
		assertEquals("80%", getString(TYPE_PERCENTAGE, 80));
		assertEquals("05/Mar/2024 17:45", getString(TYPE_TIME_DATE, date));
		assertEquals("a,b", getString(TYPE_LIST_R_STRING, "a,b"));
		assertEquals("true", getString(TYPE_BOOLEAN, true));
		assertNull(getString(TYPE_LIST, "unformatted"));
	}

	@Test
	void criteriaIndexesAndSingleValueCriteria() {
		assertTrue(isSingleForCriteria(CRITERIA_IS_BEFORE));
		assertTrue(isSingleForCriteria(CRITERIA_EXCEEDS));
		assertFalse(isSingleForCriteria(CRITERIA_CONTAINS));
		// Accepts the literal text "ENDS WITH" as well as a named constant.
		assertEquals(9, getCriteriaIndex("ENDS WITH"));
		assertEquals(0, getCriteriaIndex(CRITERIA_EXCEEDS));
		assertEquals(2, getThCriteriaIndex(CRITERIA_EXCEEDS));
		assertEquals(0, getThCriteriaIndex(CRITERIA_BEGINS_WITH));
	}
}
