/*
 * Holds one card as a plain mutable data object: an integer id, an image path string and two
 * integer sound ids, suffixed Ch and En. The constructor sets all four values, and each one has
 * its own getter and setter.
 */
package business;

public class Card {
	private int id;
	private String imgPath;
	private int soundIdCh;
	private int soundIdEn;

	public Card(int id, String imgPath, int soundIdCh, int soundIdEn) {
		super();
		this.id = id;
		this.imgPath = imgPath;
		this.soundIdCh = soundIdCh;
		this.soundIdEn = soundIdEn;
	}

	public int getId() {
		return id;
	}

	public String getImgPath() {
		return imgPath;
	}

	public int getSoundIdCh() {
		return soundIdCh;
	}

	public int getSoundIdEn() {
		return soundIdEn;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setSoundIdCh(int soundIdCh) {
		this.soundIdCh = soundIdCh;
	}

	public void setSoundIdEn(int soundIdEn) {
		this.soundIdEn = soundIdEn;
	}
	
}
