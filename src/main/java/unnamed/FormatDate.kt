/*
 * Formats epoch milliseconds with the given pattern in the device's default locale and time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatDate(pattern: String, timeMillis: Long): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
