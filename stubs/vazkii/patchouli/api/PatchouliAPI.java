// Stand-in for the Patchouli API: counts book reloads.
package vazkii.patchouli.api;

public class PatchouliAPI {
    public static final PatchouliAPI instance = new PatchouliAPI();
    public int reloads;

    public void reloadBookContents() { reloads++; }
}
