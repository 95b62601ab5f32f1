package win.any;

import java.util.ListResourceBundle;

/**
 * This class contains the translatable message strings for the UserV1 Use Case.
 *
 */
public class UserV1Messages extends ListResourceBundle
{
  private static final String COPYRIGHT =
    "Acme Confidential " +
    "OCO Source Materials " +
    "5724-F82 " +
    "(C) Copyright Acme Software Inc. " +
    "2003, 2004 " +
    "The source code for this program is not published or otherwise divested " +
    "of its trade secrets, irrespective of what has been deposited with the " +
    "U.S. Copyright Office.";

  /**
   * This is the name of this class.  This can be used to retrieve the resource name.
   * The resource name is the parameter used when obtaining the resource bundle...
   *    resourceBundle = ResourceBundle.getBundle(classname, Locale);
   */
  public static final String CLASS_NAME = "win.any.UserV1Messages";

  // This is available to be used to show a description of what this use case can do.
  public static final String description = "description";

  // Keys for each error message.
  public static final String HCVWA0180E = "HCVWA0180E";
  public static final String HCVWA0181W = "HCVWA0181W";

  public Object [][] getContents()
  {
    return contents_;
  }

  private static final Object[][] contents_ =
  {
    {
      description,
      "Description: Returns user account and user logon details.\n" +
      "Commands: PwAge.exe, UserInfo.exe\n" +
      "Utility: winregistry, winpassword."
    },
    {
      HCVWA0180E,
      HCVWA0180E + " An error occurred in the {0} API call from the executable file {1}. The error code was: {2}."
    },
    {
      HCVWA0181W,
      HCVWA0181W + " Could not retrieve the required password information of user: {0}."
    }
  };
}
