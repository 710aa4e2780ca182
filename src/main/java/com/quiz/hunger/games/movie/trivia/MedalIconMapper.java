/*
 * Maps a medal number given as text to a drawable resource id, covering 0 through 22 and returning
 * the launcher icon for anything else.
 */
package com.quiz.hunger.games.movie.trivia;

public final class MedalIconMapper
{
  /**
   * Equals the number of cases in getMedalIcon, 0 to 22, though getMedalIcon itself never reads
   * it.
   */
  public static int iconCount = 23;
  
  public static int getMedalIcon(String number)
  {
    int resid = R.drawable.ic_launcher;
    // If parsing fails, id keeps the launcher resource id; app resource ids lie far above 22, so
    // the switch then returns the launcher icon.
    int id = R.drawable.ic_launcher;
    try
    {
      // Null, empty or non-numeric text such as "abc" or "7 " throws and is swallowed; "12" parses
      // to 12 and yields m_12.
      id = Integer.parseInt(number);
    }
    catch (Exception ex) {}
    switch (id)
    {
    // Negative numbers and anything from 23 up, such as "-1" or "23", get the launcher icon.
    default: 
      return resid;
    case 0: 
      resid = R.drawable.m_0;
      return resid;
    case 1: 
      resid = R.drawable.m_1;
      return resid;
    case 2: 
      resid = R.drawable.m_2;
      return resid;
    case 3: 
      resid = R.drawable.m_3;
      return resid;
    case 4: 
      resid = R.drawable.m_4;
      return resid;
    case 5: 
      resid = R.drawable.m_5;
      return resid;
    case 6: 
      resid = R.drawable.m_6;
      return resid;
    case 7: 
      resid = R.drawable.m_7;
      return resid;
    case 8: 
      resid = R.drawable.m_8;
      return resid;
    case 9: 
      resid = R.drawable.m_9;
      return resid;
    case 10: 
      resid = R.drawable.m_10;
      return resid;
    case 11: 
      resid = R.drawable.m_11;
      return resid;
    case 12: 
      resid = R.drawable.m_12;
      return resid;
    case 13: 
      resid = R.drawable.m_13;
      return resid;
    case 14: 
      resid = R.drawable.m_14;
      return resid;
    case 15: 
      resid = R.drawable.m_15;
      return resid;
    case 16: 
      resid = R.drawable.m_16;
      return resid;
    case 17: 
      resid = R.drawable.m_17;
      return resid;
    case 18: 
      resid = R.drawable.m_18;
      return resid;
    case 19: 
      resid = R.drawable.m_19;
      return resid;
    case 20: 
      resid = R.drawable.m_20;
      return resid;
    case 21: 
      resid = R.drawable.m_21;
      return resid;
    case 22: 
      resid = R.drawable.m_22;
      return resid;
    }
  }
}
