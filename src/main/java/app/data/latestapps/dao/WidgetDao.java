package app.data.latestapps.dao;

public interface WidgetDao {
}
