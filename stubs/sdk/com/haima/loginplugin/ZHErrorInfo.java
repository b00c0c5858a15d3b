/* Stand-in for the HaiMa channel SDK's error description (outside code, no served package). */
package com.haima.loginplugin;

public class ZHErrorInfo {
}
