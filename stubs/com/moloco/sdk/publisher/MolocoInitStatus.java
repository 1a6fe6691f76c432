// Stand-in for the Moloco SDK's init status (the SDK is not served): only what unnamed/DispatchTask needs.
package com.moloco.sdk.publisher;

public class MolocoInitStatus {
}
