// Stand-in for the referral SDK content item.
package content;

public class ContentItem {
}
