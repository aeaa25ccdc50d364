/*
 * Immutable value for one tutorial page (title, description and icon resource id), with equals,
 * hashCode and toString over all three fields.
 */
package app.tutorial;

import b0.s.b.j;

import app.util.Strings;

public final class TutorialItem
{
	public final int iconResId;
	public final String title;
	public final String description;

	public TutorialItem(String s, String s1, int i)
	{
		// Parameters come in the order title, description, icon id, which differs from the field
		// order.
		j.e(s, "title");
		j.e(s1, "description");
		title = s;
		description = s1;
		iconResId = i;
	}

	public boolean equals(Object obj)
	{
label0:
		{
			if(this != obj)
			{
				if(!(obj instanceof TutorialItem))
					break label0;
				TutorialItem tutorialitem = (TutorialItem)obj;
				if(!j.a(title, tutorialitem.title) || !j.a(description, tutorialitem.description) || iconResId != tutorialitem.iconResId)
					break label0;
			}
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		String s = title;
		int i;
		String s1;
		int j;
		if(s != null)
			i = s.hashCode();
		else
			i = 0;
		s1 = description;
		j = 0;
		if(s1 != null)
			j = s1.hashCode();
		// Standard 31-multiplier combination; for example, title hash 1, description hash 2 and
		// icon 5 give (1*31+2)*31+5 = 1028.
		return (i * 31 + j) * 31 + iconResId;
	}

	public String toString()
	{
		StringBuilder stringbuilder = Strings.newBuilder("TutorialItem(title=");
		stringbuilder.append(title);
		stringbuilder.append(", description=");
		stringbuilder.append(description);
		stringbuilder.append(", icon=");
		return Strings.appendIntAndClose(stringbuilder, iconResId, ")");
	}
}
