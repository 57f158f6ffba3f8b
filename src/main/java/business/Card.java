package business;

/**
 * Plain holder with a setter for every field, so even id can change after construction.
 */
public class Card {
	private int id;
	private String imgPath;
	/**
	 * Held as an int, not a name string, despite the field name.
	 */
	private int soundNameCh;
	private int soundNameEn;

	public Card(int id, String imgPath, int soundNameCh, int soundNameEn) {
		super();
		this.id = id;
		this.imgPath = imgPath;
		this.soundNameCh = soundNameCh;
		this.soundNameEn = soundNameEn;
	}

	public int getId() {
		return id;
	}

	public String getImgPath() {
		return imgPath;
	}

	public int getSoundNameCh() {
		return soundNameCh;
	}

	public int getSoundNameEn() {
		return soundNameEn;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setSoundNameCh(int soundNameCh) {
		this.soundNameCh = soundNameCh;
	}

	public void setSoundNameEn(int soundNameEn) {
		this.soundNameEn = soundNameEn;
	}
	
}
