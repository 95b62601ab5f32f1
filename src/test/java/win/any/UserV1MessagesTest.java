/*
 * Loads the bundle named by UserV1Messages.CLASS_NAME and checks that its three keys resolve and
 * fill in with MessageFormat.
 */
package win.any;

import static org.junit.Assert.*;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.Test;

public class UserV1MessagesTest
{
  /**
   * English is fixed so the exact texts below do not depend on the machine's default locale.
   */
  private final ResourceBundle bundle = ResourceBundle.getBundle(UserV1Messages.CLASS_NAME, Locale.ENGLISH);

  @Test
  public void bundleGivesTheThreeMessages()
  {
    assertTrue(bundle.getString(UserV1Messages.description).startsWith("Description: "));
    // Each error and warning text begins with its own key followed by a space.
    assertTrue(bundle.getString(UserV1Messages.HCVWA0180E).startsWith("HCVWA0180E "));
    assertTrue(bundle.getString(UserV1Messages.HCVWA0181W).startsWith("HCVWA0181W "));
  }

  @Test
  public void messagesFillWithMessageFormat()
  {
    // The three placeholders are filled in order with the API name, the executable name and the
    // error code.
    assertEquals("HCVWA0180E An error occurred in the NetUserGetInfo API call from the executable file UserInfo.exe. The error code was: 5.",
      MessageFormat.format(bundle.getString(UserV1Messages.HCVWA0180E), "NetUserGetInfo", "UserInfo.exe", "5"));
    assertEquals("HCVWA0181W Could not retrieve the required password information of user: bob.",
      MessageFormat.format(bundle.getString(UserV1Messages.HCVWA0181W), "bob"));
  }
}
