/*
 * Holds the shared constants for filtering and displaying database values: date and time patterns
 * with ready-made formatters, the text labels of filter criteria, the groups of criteria offered
 * for each kind of field, and numeric type codes. The static helpers work on these tables: they
 * find a criterion's position in a group, tell whether a criterion compares against a single
 * bound, and turn a value into display text according to its type code.
 */
package com.galretra.ecview.pro.model.database.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DBMainConstants {
	public static final String CALENDAR_FORMAT = "dd/MMM/yyyy";
	/**
	 * Day, abbreviated month name and four-digit year. The month name follows the default locale.
	 * getString uses it for TYPE_DATE.
	 */
	public static final DateFormat DATE_FORMAT = new SimpleDateFormat(CALENDAR_FORMAT);
	public static final String CALENDAR_TIME_FORMAT = "hh:mm";
	public static final DateFormat TIME_FORMAT = new SimpleDateFormat(CALENDAR_TIME_FORMAT);
	public static final String HOUR_24_PATTERN = "k";
	/**
	 * The pattern "k" prints hours 1 to 24, so midnight shows as 24 rather than 0.
	 */
	public static final DateFormat HOUR_24_FORMAT = new SimpleDateFormat(HOUR_24_PATTERN);
	public static final String BASIC_HOUR_PATTERN = "h a";
	/**
	 * The hour is 1 to 12 followed by the AM/PM marker, for example "3 PM".
	 */
	public static final DateFormat BASIC_HOUR_FORMAT = new SimpleDateFormat(BASIC_HOUR_PATTERN);
	
	/**
	 * Uses 24-hour HH, unlike TIME_FORMAT's hh, which runs 1 to 12 and has no AM/PM marker.
	 */
	public static final String CALENDAR_DATE_TIME_FORMAT = CALENDAR_FORMAT+" "+"HH:mm";
	public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat(CALENDAR_DATE_TIME_FORMAT);
	
	public static final String CALENDAR_DATE_HOUR_FORMAT = CALENDAR_FORMAT+" "+"HH";
	public static final DateFormat DATE_HOUR_FORMAT = new SimpleDateFormat(CALENDAR_DATE_HOUR_FORMAT);
	
	public static final String CRITERIA_IS = "is";
	public static final String CRITERIA_ISNT = "isn't";
	public static final String CRITERIA_IS_HIGHER_THAN =  "is higher than";
	public static final String CRITERIA_IS_LOWER_THAN =  "is lower than";
	public static final String CRITERIA_IS_BEFORE = "is before";
	public static final String CRITERIA_IS_AFTER = "is after";
	public static final String CRITERIA_CONTAINS = "contains";
	public static final String CRITERIA_DOESNT_CONTAINS = "doesn't contain";
	public static final String CRITERIA_BEGINS_WITH = "begins with";
	public static final String CRITERIA_ENDS_WITH = "ends with";
	public static final String CRITERIA_EXCEEDS = "exceeds";
	
	/**
	 * The order here fixes the indexes that getCriteriaIndex returns. CRITERIA_EXCEEDS is not in
	 * this array and appears only in TH_RANGE_CRITERIAS.
	 */
	public static final String[] CRITERIAS = {CRITERIA_IS,CRITERIA_ISNT,CRITERIA_IS_HIGHER_THAN,CRITERIA_IS_LOWER_THAN,
		CRITERIA_IS_BEFORE,CRITERIA_IS_AFTER,CRITERIA_CONTAINS,CRITERIA_DOESNT_CONTAINS,CRITERIA_BEGINS_WITH,CRITERIA_ENDS_WITH};
	
	public static final String[] BASIC_CRITERIAS= {CRITERIA_IS,CRITERIA_ISNT};
	
	public static final String[] RANGE_CRITERIAS= {CRITERIA_IS,CRITERIA_ISNT,CRITERIA_IS_HIGHER_THAN,CRITERIA_IS_LOWER_THAN};
	
	public static final String[] DATE_CRITERIAS= {CRITERIA_IS,CRITERIA_ISNT,CRITERIA_IS_BEFORE,CRITERIA_IS_AFTER};
	
	public static final String[] DESCRIPTION_CRITERIAS= {CRITERIA_CONTAINS,CRITERIA_DOESNT_CONTAINS, CRITERIA_IS, CRITERIA_ISNT , CRITERIA_BEGINS_WITH, CRITERIA_ENDS_WITH};
	
	public static final String[] TH_RANGE_CRITERIAS = {CRITERIA_IS,CRITERIA_ISNT,CRITERIA_EXCEEDS,CRITERIA_IS_LOWER_THAN};
	
	/**
	 * Returns true for the one-bound comparisons (higher, lower, before, after, exceeds) and false
	 * for equality and text matching. Unlike the index lookups, the match is case-sensitive, and a
	 * null criteria throws NullPointerException.
	 */
	public static boolean isSingleForCriteria(String criteria) {
		if ( criteria.equals(CRITERIA_IS_HIGHER_THAN) || criteria.equals(CRITERIA_IS_LOWER_THAN) || 
			 criteria.equals(CRITERIA_IS_BEFORE) 	  || criteria.equals(CRITERIA_IS_AFTER)      ||
			 criteria.equals(CRITERIA_EXCEEDS)) 
		{
				return true;
		}else {
			return false;
		}	 
	}
	
	/**
	 * The codes are not contiguous, for example TYPE_PERCENTAGE is 8 while TYPE_DOUBLE is 22. New
	 * codes must not reuse a value that is already taken.
	 */
	public static final int TYPE_STRING = 0;
	public static final int TYPE_INT = 1;
	public static final int TYPE_DATE = 2; // date : only day
	public static final int TYPE_IP = 3;
	public static final int TYPE_LONG = 4;
	public static final int TYPE_V6_IP = 5;
	public static final int TYPE_LIST = 6;
	public static final int TYPE_TIME = 7;
	public static final int TYPE_DOUBLE = 22;
	public static final int TYPE_FLOAT = 23;
	public static final int TYPE_BYTE_ARRAY = 24;
	public static final int TYPE_PERCENTAGE= 8;
	public static final int TYPE_LIST_R_STRING= 9;
	public static final int TYPE_BOOLEAN= 10;
	
	public static final int TYPE_STRING_ELEMENTS = 11;
	public static final int TYPE_INT_ELEMENTS = 12;
	public static final int TYPE_IP_ELEMENTS = 13;
	public static final int TYPE_DATE_ELEMENTS = 14;
	public static final int TYPE_TIME_ELEMENTS = 15;
	public static final int TYPE_PERCENTAGE_ELEMENTS = 16;
	public static final int TYPE_LONG_ELEMENTS = 17;	
	public static final int TYPE_LIST_ELEMENTS = 18;
	public static final int TYPE_PROTOCOL_ELEMENTS = 25;
	
	public static final int TYPE_IFINDEX_ELEMENTS = 27;
	
	public static final int TYPE_EXPORT_IP_ELEMENTS = 26;
	
	public static final int TYPE_TIME_DATE = 19;
	public static final int TYPE_SINGLE_INT = 20;
	public static final int TYPE_BYTE = 21;
	public static final int TYPE_DATETIME_ELEMENTS = 28;
	
	/**
	 * Does a case-insensitive linear search, so "Is Before" returns 4. A null, unknown or
	 * "exceeds" criteria returns 0, the same index as "is", so callers cannot tell a miss from a
	 * real match.
	 */
	public static int getCriteriaIndex(String criteria) {
		for (int i = 0; i < CRITERIAS.length; i++) {
			if (CRITERIAS[i].equalsIgnoreCase(criteria)) {
				return i;
			}
		}
			
		return 0;
	}
	
	/**
	 * Works like getCriteriaIndex over TH_RANGE_CRITERIAS, so "exceeds" returns 2. A miss also
	 * falls back to 0, which is "is".
	 */
	public static int getThCriteriaIndex(String criteria) {
		for (int i = 0; i < TH_RANGE_CRITERIAS.length; i++) {
			if (TH_RANGE_CRITERIAS[i].equalsIgnoreCase(criteria)) {
				return i;
			}
		}
		
		return 0;
	}
	
	/**
	 * Casts result to the Java type implied by the type code. Codes without a case, such as the
	 * list, element, double and byte codes, return null. A result of the wrong class throws
	 * ClassCastException. A null result is passed through by the String cases but throws
	 * NullPointerException in the numeric and Boolean cases.
	 */
	public static String getString(int type, Object result) {
		String stringValue = null;
		switch (type) {
			case TYPE_STRING :
				stringValue =  (String) result;
				break;
			case TYPE_INT :
				stringValue =  ((Integer) result).toString();
				break;
			case TYPE_DATE :
				stringValue =  DATE_FORMAT.format((Date) result);
				break;
			case TYPE_IP :
				stringValue =  ((String) result);
				break;
			case TYPE_LONG :
				stringValue =  ((Long) result).toString();
				break;
			case TYPE_V6_IP :
				stringValue =  ((String) result);
				break;				
			case TYPE_TIME :
				stringValue =  TIME_FORMAT.format((Date) result);
				break;					
			case TYPE_PERCENTAGE :
				// Appends a percent sign, so the Integer 45 becomes "45%".
				stringValue =  ((Integer) result).toString()+"%";
				break;
			case TYPE_TIME_DATE:
				stringValue = DATE_TIME_FORMAT.format((Date) result); 
				break;
			case TYPE_LIST_R_STRING :
				stringValue = (String) result;
				break;
			case TYPE_BOOLEAN :
				stringValue =  ((Boolean) result).toString();
			    break;	
		}
		
		return stringValue;
	}
}
